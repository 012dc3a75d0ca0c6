/*
 * Extracts the Auth0Authenticator from the standalone SDK common services, which are typed by
 * Auth0Authenticator and AlbertaHealthNavigation. Each get() asks the Provider for those services
 * and delegates to LeagueSdkModule.INSTANCE.provideAuthenticator, so the module, not this factory,
 * decides how the authenticator is chosen.
 */
package life.league.albertahealth.injection;

import javax.inject.Provider;

import life.league.albertahealth.application.AlbertaHealthNavigation;
import life.league.authentication.auth0.Auth0Authenticator;
import life.league.core.standalonesdk.LeagueStandaloneSdkCommonServices;

public final class LeagueSdkModule_ProvideAuthenticatorFactory implements Provider<Auth0Authenticator> {
  /**
   * The generic arguments must match the provided services type exactly; a provider for a
   * differently parameterised LeagueStandaloneSdkCommonServices would not compile here.
   */
  private final Provider<LeagueStandaloneSdkCommonServices<Auth0Authenticator, AlbertaHealthNavigation>> leagueAppSdkCommonServicesProvider;

  private LeagueSdkModule_ProvideAuthenticatorFactory(
      Provider<LeagueStandaloneSdkCommonServices<Auth0Authenticator, AlbertaHealthNavigation>> leagueAppSdkCommonServicesProvider) {
    this.leagueAppSdkCommonServicesProvider = leagueAppSdkCommonServicesProvider;
  }

  @Override
  public Auth0Authenticator get() {
    return provideAuthenticator(leagueAppSdkCommonServicesProvider.get());
  }

  public static LeagueSdkModule_ProvideAuthenticatorFactory create(
      Provider<LeagueStandaloneSdkCommonServices<Auth0Authenticator, AlbertaHealthNavigation>> leagueAppSdkCommonServicesProvider) {
    return new LeagueSdkModule_ProvideAuthenticatorFactory(leagueAppSdkCommonServicesProvider);
  }

  public static Auth0Authenticator provideAuthenticator(
      LeagueStandaloneSdkCommonServices<Auth0Authenticator, AlbertaHealthNavigation> leagueStandaloneSdkCommonServices) {
    Auth0Authenticator authenticator = LeagueSdkModule.INSTANCE.provideAuthenticator(leagueStandaloneSdkCommonServices);
    // A null from the module becomes a NullPointerException at this point.
    dagger.internal.Preconditions.checkNotNullFromProvides(authenticator);
    return authenticator;
  }
}
