/*
 * Obtains CoreNavigation from the standalone SDK common services typed with Auth0Authenticator and
 * AlbertaHealthNavigation, so it depends on the type built by
 * LeagueSdkModule_ProvideCommonServicesFactory rather than on LeagueCommonServices. get() resolves
 * those services and passes them to LeagueSdkModule.INSTANCE.provideCoreNavigation.
 */
package life.league.albertahealth.injection;

import javax.inject.Provider;

import life.league.albertahealth.application.AlbertaHealthNavigation;
import life.league.authentication.auth0.Auth0Authenticator;
import life.league.core.navigation.CoreNavigation;
import life.league.core.standalonesdk.LeagueStandaloneSdkCommonServices;

public final class LeagueSdkModule_ProvideCoreNavigationFactory implements Provider<CoreNavigation> {
  private final Provider<LeagueStandaloneSdkCommonServices<Auth0Authenticator, AlbertaHealthNavigation>> leagueAppSdkCommonServicesProvider;

  private LeagueSdkModule_ProvideCoreNavigationFactory(
      Provider<LeagueStandaloneSdkCommonServices<Auth0Authenticator, AlbertaHealthNavigation>> leagueAppSdkCommonServicesProvider) {
    this.leagueAppSdkCommonServicesProvider = leagueAppSdkCommonServicesProvider;
  }

  @Override
  public CoreNavigation get() {
    return provideCoreNavigation(leagueAppSdkCommonServicesProvider.get());
  }

  /**
   * Storing only the Provider keeps construction cheap, because the services are not requested
   * until get() is called.
   */
  public static LeagueSdkModule_ProvideCoreNavigationFactory create(
      Provider<LeagueStandaloneSdkCommonServices<Auth0Authenticator, AlbertaHealthNavigation>> leagueAppSdkCommonServicesProvider) {
    return new LeagueSdkModule_ProvideCoreNavigationFactory(leagueAppSdkCommonServicesProvider);
  }

  /**
   * Usable without a factory when the services are already at hand. It throws NullPointerException
   * if the module yields null, so the CoreNavigation it returns is never null.
   */
  public static CoreNavigation provideCoreNavigation(
      LeagueStandaloneSdkCommonServices<Auth0Authenticator, AlbertaHealthNavigation> leagueStandaloneSdkCommonServices) {
    CoreNavigation navigation = LeagueSdkModule.INSTANCE.provideCoreNavigation(leagueStandaloneSdkCommonServices);
    dagger.internal.Preconditions.checkNotNullFromProvides(navigation);
    return navigation;
  }
}
