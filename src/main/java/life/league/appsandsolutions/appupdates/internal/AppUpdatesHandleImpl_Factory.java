/*
 * Assembles AppUpdatesHandleImpl from four providers: an ActivityLifecycleObserver, the
 * force-update and recommended-update view models, and an ActivityResultLauncherHelper. create
 * stores the providers, and each get resolves all four and hands them to newInstance, which calls
 * the constructor directly.
 */
package life.league.appsandsolutions.appupdates.internal;

import javax.inject.Provider;

import life.league.appsandsolutions.appupdates.internal.presentation.forceUpdate.ForceUpdateViewModel;
import life.league.appsandsolutions.appupdates.internal.presentation.recommendedUpdate.RecommendedUpdateViewModel;

public final class AppUpdatesHandleImpl_Factory implements Provider {
   private final Provider activityObserverProvider;
   private final Provider activityResultLauncherHelperProvider;
   private final Provider forceUpdateViewModelProvider;
   private final Provider recommendedUpdateViewModelProvider;

   /**
    * Providers are positional: the second feeds the force-update view model, the third the
    * recommended-update view model and the fourth the launcher helper, which matches newInstance
    * rather than the field declaration order.
    */
   private AppUpdatesHandleImpl_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
      this.activityObserverProvider = provider;
      this.forceUpdateViewModelProvider = provider2;
      this.recommendedUpdateViewModelProvider = provider3;
      this.activityResultLauncherHelperProvider = provider4;
   }

   public static AppUpdatesHandleImpl_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
      return new AppUpdatesHandleImpl_Factory(provider, provider2, provider3, provider4);
   }

   public static AppUpdatesHandleImpl newInstance(ActivityLifecycleObserver activityLifecycleObserver, ForceUpdateViewModel forceUpdateViewModel, RecommendedUpdateViewModel recommendedUpdateViewModel, ActivityResultLauncherHelper activityResultLauncherHelper) {
      return new AppUpdatesHandleImpl(activityLifecycleObserver, forceUpdateViewModel, recommendedUpdateViewModel, activityResultLauncherHelper);
   }

   @Override
   public AppUpdatesHandleImpl get() {
      // Arguments are resolved left to right, so the observer provider is queried first, and a new
      // handle is built on every call.
      return newInstance((ActivityLifecycleObserver)this.activityObserverProvider.get(), (ForceUpdateViewModel)this.forceUpdateViewModelProvider.get(), (RecommendedUpdateViewModel)this.recommendedUpdateViewModelProvider.get(), (ActivityResultLauncherHelper)this.activityResultLauncherHelperProvider.get());
   }
}
