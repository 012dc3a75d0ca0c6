/*
 * Injects a NavigationRouter into an AlbertaHealthNavHostFragment. injectMembers pulls a router
 * from the held provider and hands it to the static injectNavigationRouter, which assigns the
 * fragment's navigationRouter field.
 */
package life.league.albertahealth.features.navhost;

import javax.inject.Provider;

import life.league.core.navigation.NavigationRouter;

import dagger.MembersInjector;

public final class AlbertaHealthNavHostFragment_MembersInjector implements MembersInjector<AlbertaHealthNavHostFragment> {
  private final Provider<NavigationRouter> navigationRouterProvider;

  private AlbertaHealthNavHostFragment_MembersInjector(
      Provider<NavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  @Override
  public void injectMembers(AlbertaHealthNavHostFragment instance) {
    // Resolves a router on each call, so injecting twice assigns whatever the provider returns the
    // second time.
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static MembersInjector<AlbertaHealthNavHostFragment> create(
      Provider<NavigationRouter> navigationRouterProvider) {
    return new AlbertaHealthNavHostFragment_MembersInjector(navigationRouterProvider);
  }

  public static void injectNavigationRouter(AlbertaHealthNavHostFragment instance,
      NavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
