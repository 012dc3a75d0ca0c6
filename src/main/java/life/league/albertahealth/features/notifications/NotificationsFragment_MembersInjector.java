/*
 * Sets the navigationRouter field of a NotificationsFragment. injectMembers takes one
 * NavigationRouter from the provider given to create and writes it through the static
 * injectNavigationRouter.
 */
package life.league.albertahealth.features.notifications;

import javax.inject.Provider;

import life.league.core.navigation.NavigationRouter;

import dagger.MembersInjector;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<NavigationRouter> navigationRouterProvider;

  private NotificationsFragment_MembersInjector(
      Provider<NavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<NavigationRouter> navigationRouterProvider) {
    return new NotificationsFragment_MembersInjector(navigationRouterProvider);
  }

  public static void injectNavigationRouter(NotificationsFragment instance,
      NavigationRouter navigationRouter) {
    // Assigns the field directly, so navigationRouter on NotificationsFragment must stay
    // non-private and visible within this package.
    instance.navigationRouter = navigationRouter;
  }
}
