/*
 * Turns the standalone SDK common services, typed by Auth0Authenticator and
 * AlbertaHealthNavigation, into the general LeagueCommonServices type through
 * LeagueSdkModule.INSTANCE.provideLeagueCommonServices. Most factories in this package take
 * LeagueCommonServices as input, so their get() calls lead back to whatever Provider supplies this
 * type.
 */
package life.league.albertahealth.injection;

import javax.inject.Provider;

import life.league.albertahealth.application.AlbertaHealthNavigation;
import life.league.authentication.auth0.Auth0Authenticator;
import life.league.core.commonservices.LeagueCommonServices;
import life.league.core.standalonesdk.LeagueStandaloneSdkCommonServices;

public final class LeagueSdkModule_ProvideLeagueCommonServicesFactory implements Provider<LeagueCommonServices> {
  /**
   * Held as a Provider, so the standalone services are requested only when get() runs, not when
   * the factory is created.
   */
  private final Provider<LeagueStandaloneSdkCommonServices<Auth0Authenticator, AlbertaHealthNavigation>> commonServicesProvider;

  private LeagueSdkModule_ProvideLeagueCommonServicesFactory(
      Provider<LeagueStandaloneSdkCommonServices<Auth0Authenticator, AlbertaHealthNavigation>> commonServicesProvider) {
    this.commonServicesProvider = commonServicesProvider;
  }

  @Override
  public LeagueCommonServices get() {
    return provideLeagueCommonServices(commonServicesProvider.get());
  }

  public static LeagueSdkModule_ProvideLeagueCommonServicesFactory create(
      Provider<LeagueStandaloneSdkCommonServices<Auth0Authenticator, AlbertaHealthNavigation>> commonServicesProvider) {
    return new LeagueSdkModule_ProvideLeagueCommonServicesFactory(commonServicesProvider);
  }

  public static LeagueCommonServices provideLeagueCommonServices(
      LeagueStandaloneSdkCommonServices<Auth0Authenticator, AlbertaHealthNavigation> leagueStandaloneSdkCommonServices) {
    LeagueCommonServices leagueCommonServices = LeagueSdkModule.INSTANCE.provideLeagueCommonServices(leagueStandaloneSdkCommonServices);
    // A null result throws NullPointerException here.
    dagger.internal.Preconditions.checkNotNullFromProvides(leagueCommonServices);
    return leagueCommonServices;
  }
}
