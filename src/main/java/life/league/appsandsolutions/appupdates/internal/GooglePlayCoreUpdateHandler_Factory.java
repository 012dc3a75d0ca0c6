/*
 * Wraps a provider of the Play Core AppUpdateManager and builds a GooglePlayCoreUpdateHandler from
 * it on demand. newInstance can also be called directly when a manager is already at hand.
 */
package life.league.appsandsolutions.appupdates.internal;

import com.google.android.play.core.appupdate.AppUpdateManager;

import javax.inject.Provider;

public final class GooglePlayCoreUpdateHandler_Factory implements Provider {
   private final Provider appUpdateManagerProvider;

   private GooglePlayCoreUpdateHandler_Factory(Provider provider) {
      this.appUpdateManagerProvider = provider;
   }

   public static GooglePlayCoreUpdateHandler_Factory create(Provider provider) {
      return new GooglePlayCoreUpdateHandler_Factory(provider);
   }

   public static GooglePlayCoreUpdateHandler newInstance(AppUpdateManager appUpdateManager) {
      return new GooglePlayCoreUpdateHandler(appUpdateManager);
   }

   @Override
   public GooglePlayCoreUpdateHandler get() {
      // A new handler is constructed on each call, around whatever manager the provider returns.
      return newInstance((AppUpdateManager)this.appUpdateManagerProvider.get());
   }
}
