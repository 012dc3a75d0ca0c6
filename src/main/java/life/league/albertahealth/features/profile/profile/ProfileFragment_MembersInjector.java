/*
 * Sets ProfileFragment's navigationRouter field from a provider. injectMembers fetches one
 * NavigationRouter per call and assigns it through the static injectNavigationRouter, which
 * callers can also use directly with an instance they already hold.
 */
package life.league.albertahealth.features.profile.profile;

import dagger.MembersInjector;

import life.league.core.navigation.NavigationRouter;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector {
   private final Provider navigationRouterProvider;

   private ProfileFragment_MembersInjector(Provider navigationRouterProvider) {
      this.navigationRouterProvider = navigationRouterProvider;
   }

   public static MembersInjector create(Provider navigationRouterProvider) {
      return new ProfileFragment_MembersInjector(navigationRouterProvider);
   }

   public static void injectNavigationRouter(ProfileFragment fragment, NavigationRouter navigationRouter) {
      fragment.navigationRouter = navigationRouter;
   }

   /**
    * Untyped entry point of the MembersInjector contract; anything that is not a ProfileFragment
    * fails with ClassCastException.
    */
   public void injectMembers(Object instance) {
      injectMembers((ProfileFragment)instance);
   }

   public void injectMembers(ProfileFragment fragment) {
      // The provider is asked again on every injection, so its own setup decides whether fragments
      // share one router.
      NavigationRouter navigationRouter = (NavigationRouter)navigationRouterProvider.get();
      injectNavigationRouter(fragment, navigationRouter);
   }
}
