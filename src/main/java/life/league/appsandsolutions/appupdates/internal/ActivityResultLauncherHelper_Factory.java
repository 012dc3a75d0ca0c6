/*
 * Builds ActivityResultLauncherHelper objects from a provider of RecommendedUpdateViewModel.
 * create wraps the provider, and get resolves it and passes the result to newInstance.
 */
package life.league.appsandsolutions.appupdates.internal;

import javax.inject.Provider;

import life.league.appsandsolutions.appupdates.internal.presentation.recommendedUpdate.RecommendedUpdateViewModel;

public final class ActivityResultLauncherHelper_Factory implements Provider {
   private final Provider recommendedUpdateViewModelProvider;

   private ActivityResultLauncherHelper_Factory(Provider provider) {
      this.recommendedUpdateViewModelProvider = provider;
   }

   public static ActivityResultLauncherHelper_Factory create(Provider provider) {
      return new ActivityResultLauncherHelper_Factory(provider);
   }

   public static ActivityResultLauncherHelper newInstance(RecommendedUpdateViewModel recommendedUpdateViewModel) {
      return new ActivityResultLauncherHelper(recommendedUpdateViewModel);
   }

   @Override
   public ActivityResultLauncherHelper get() {
      // The provider is queried on every call, and its raw result is cast, so a provider yielding
      // another type fails here with ClassCastException.
      return newInstance((RecommendedUpdateViewModel)this.recommendedUpdateViewModelProvider.get());
   }
}
