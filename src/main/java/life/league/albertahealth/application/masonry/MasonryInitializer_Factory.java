/*
 * Builds MasonryInitializer objects for dependency injection: the factory holds one provider per
 * constructor argument, and get() asks each provider for its value and passes the values to
 * newInstance, which calls the constructor directly. Because the constructor is private, factories
 * can only be made through create().
 */
package life.league.albertahealth.application.masonry;

import javax.inject.Provider;

import life.league.core.navigation.NavigationRouter;
import life.league.core.util.ActivityTracking;

public final class MasonryInitializer_Factory implements Provider<MasonryInitializer> {
  private final Provider<ActivityTracking> currentActivityTrackerProvider;

  private final Provider<NavigationRouter> navigationRouterProvider;

  private MasonryInitializer_Factory(Provider<ActivityTracking> currentActivityTrackerProvider,
      Provider<NavigationRouter> navigationRouterProvider) {
    this.currentActivityTrackerProvider = currentActivityTrackerProvider;
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MasonryInitializer_Factory create(
      Provider<ActivityTracking> currentActivityTrackerProvider,
      Provider<NavigationRouter> navigationRouterProvider) {
    return new MasonryInitializer_Factory(currentActivityTrackerProvider, navigationRouterProvider);
  }

  public static MasonryInitializer newInstance(ActivityTracking currentActivityTracker,
      NavigationRouter navigationRouter) {
    return new MasonryInitializer(currentActivityTracker, navigationRouter);
  }

  /**
   * Each call resolves both providers again and returns a new initializer, fetching the activity
   * tracker before the router.
   */
  @Override
  public MasonryInitializer get() {
    return newInstance(currentActivityTrackerProvider.get(), navigationRouterProvider.get());
  }
}
