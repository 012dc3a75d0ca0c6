/*
 * Supplies ActivityLifecycleObserver objects through the javax.inject Provider interface, using
 * one shared factory object held in a lazily initialized nested class.
 */
package life.league.appsandsolutions.appupdates.internal;

import javax.inject.Provider;

public final class ActivityLifecycleObserver_Factory implements Provider {
   public static ActivityLifecycleObserver_Factory create() {
      return ActivityLifecycleObserver_Factory.InstanceHolder.INSTANCE;
   }

   public static ActivityLifecycleObserver newInstance() {
      return new ActivityLifecycleObserver();
   }

   @Override
   public ActivityLifecycleObserver get() {
      // There is no caching, so each call returns a distinct observer.
      return newInstance();
   }

   public static final class InstanceHolder {
      static final ActivityLifecycleObserver_Factory INSTANCE = new ActivityLifecycleObserver_Factory();

      private InstanceHolder() {
      }
   }
}
