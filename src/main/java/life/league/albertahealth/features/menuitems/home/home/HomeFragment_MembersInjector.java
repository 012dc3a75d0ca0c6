/*
 * Injects HomeFragment's navigationRouter field. injectMembers pulls a NavigationRouter from the
 * stored provider on each call and assigns it through the static injectNavigationRouter, which
 * callers can also use directly.
 */
package life.league.albertahealth.features.menuitems.home.home;

import javax.inject.Provider;

import dagger.MembersInjector;

import life.league.core.navigation.NavigationRouter;

public final class HomeFragment_MembersInjector implements MembersInjector {
  private final Provider navigationRouterProvider;

  private HomeFragment_MembersInjector(Provider navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public void injectMembers(Object instance) {
    // Untyped entry point, so a non-HomeFragment argument fails with ClassCastException.
    injectMembers((HomeFragment) instance);
  }

  public void injectMembers(HomeFragment instance) {
    injectNavigationRouter(instance, (NavigationRouter) navigationRouterProvider.get());
  }

  public static MembersInjector create(
      Provider navigationRouterProvider) {
    return new HomeFragment_MembersInjector(navigationRouterProvider);
  }

  public static void injectNavigationRouter(HomeFragment instance,
      NavigationRouter navigationRouter) {
    // Direct field write, so navigationRouter must be reachable from this package.
    instance.navigationRouter = navigationRouter;
  }
}
