/*
 * Builds AppUpdatesInitializer from five providers covering the Application, LeagueCommonServices,
 * the activity lifecycle observer, the launcher helper and a coroutine scope. create captures the
 * providers, and get resolves each one and passes them to newInstance, which invokes the
 * constructor.
 */
package life.league.appsandsolutions.appupdates.internal;

import android.app.Application;

import javax.inject.Provider;

import life.league.core.commonservices.LeagueCommonServices;

import kotlinx.coroutines.CoroutineScope;

public final class AppUpdatesInitializer_Factory implements Provider {
   private final Provider activityLifecycleObserverProvider;
   private final Provider activityResultLauncherHelperProvider;
   private final Provider applicationProvider;
   private final Provider coroutineScopeProvider;
   private final Provider leagueCommonServicesProvider;

   /**
    * Argument positions matter: provider feeds the Application, provider2 the common services,
    * provider3 the observer, provider4 the launcher helper and provider5 the coroutine scope.
    */
   private AppUpdatesInitializer_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
      this.applicationProvider = provider;
      this.leagueCommonServicesProvider = provider2;
      this.activityLifecycleObserverProvider = provider3;
      this.activityResultLauncherHelperProvider = provider4;
      this.coroutineScopeProvider = provider5;
   }

   public static AppUpdatesInitializer_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
      return new AppUpdatesInitializer_Factory(provider, provider2, provider3, provider4, provider5);
   }

   public static AppUpdatesInitializer newInstance(Application application, LeagueCommonServices leagueCommonServices, ActivityLifecycleObserver activityLifecycleObserver, ActivityResultLauncherHelper activityResultLauncherHelper, CoroutineScope coroutineScope) {
      return new AppUpdatesInitializer(application, leagueCommonServices, activityLifecycleObserver, activityResultLauncherHelper, coroutineScope);
   }

   @Override
   public AppUpdatesInitializer get() {
      // Every call resolves all five providers and returns a fresh initializer, and a provider
      // that returns the wrong type fails at its cast with ClassCastException.
      return newInstance((Application)this.applicationProvider.get(), (LeagueCommonServices)this.leagueCommonServicesProvider.get(), (ActivityLifecycleObserver)this.activityLifecycleObserverProvider.get(), (ActivityResultLauncherHelper)this.activityResultLauncherHelperProvider.get(), (CoroutineScope)this.coroutineScopeProvider.get());
   }
}
