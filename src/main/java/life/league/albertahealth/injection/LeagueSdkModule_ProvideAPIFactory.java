/*
 * Supplies the networking-socket API object on demand: it pulls LeagueCommonServices from an
 * injected Provider and passes it to LeagueSdkModule.INSTANCE.provideAPI.
 */
package life.league.albertahealth.injection;

import javax.inject.Provider;

import life.league.core.commonservices.LeagueCommonServices;
import life.league.networking.socket.API;

public final class LeagueSdkModule_ProvideAPIFactory implements Provider<API> {
  private final Provider<LeagueCommonServices> leagueCommonServicesProvider;

  private LeagueSdkModule_ProvideAPIFactory(Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    this.leagueCommonServicesProvider = leagueCommonServicesProvider;
  }

  @Override
  public API get() {
    return provideAPI(leagueCommonServicesProvider.get());
  }

  public static LeagueSdkModule_ProvideAPIFactory create(Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    return new LeagueSdkModule_ProvideAPIFactory(leagueCommonServicesProvider);
  }

  /**
   * This method is static, so a caller that already holds a LeagueCommonServices can get the API
   * without a factory. If the module returns null, Dagger's checkNotNullFromProvides throws
   * NullPointerException instead of returning it.
   */
  public static API provideAPI(LeagueCommonServices leagueCommonServices) {
    API api = LeagueSdkModule.INSTANCE.provideAPI(leagueCommonServices);
    dagger.internal.Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
