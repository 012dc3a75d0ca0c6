/*
 * Produces the NavigationRouter by resolving LeagueCommonServices from its Provider on every get()
 * and passing it to LeagueSdkModule.INSTANCE.provideNavigationRouter. The result is null-checked
 * before it is returned.
 */
package life.league.albertahealth.injection;

import javax.inject.Provider;

import life.league.core.commonservices.LeagueCommonServices;
import life.league.core.navigation.NavigationRouter;

public final class LeagueSdkModule_ProvideNavigationRouterFactory implements Provider<NavigationRouter> {
  /**
   * This Provider is the only state the factory keeps; it is final and set once through create().
   */
  private final Provider<LeagueCommonServices> leagueCommonServicesProvider;

  private LeagueSdkModule_ProvideNavigationRouterFactory(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    this.leagueCommonServicesProvider = leagueCommonServicesProvider;
  }

  @Override
  public NavigationRouter get() {
    return provideNavigationRouter(leagueCommonServicesProvider.get());
  }

  public static LeagueSdkModule_ProvideNavigationRouterFactory create(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    return new LeagueSdkModule_ProvideNavigationRouterFactory(leagueCommonServicesProvider);
  }

  /**
   * Can be called directly with services already in hand, skipping the Provider. The null check
   * still applies and throws NullPointerException when the module returns null.
   */
  public static NavigationRouter provideNavigationRouter(
      LeagueCommonServices leagueCommonServices) {
    NavigationRouter router = LeagueSdkModule.INSTANCE.provideNavigationRouter(leagueCommonServices);
    dagger.internal.Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
