/*
 * Provides EnvironmentUtils, the type that LeagueSdkModule_ProvideAlbertaHealthApiFactory
 * consumes. It asks LeagueSdkModule.INSTANCE to derive the value from LeagueCommonServices, which
 * is fetched from a Provider on each get().
 */
package life.league.albertahealth.injection;

import javax.inject.Provider;

import life.league.core.commonservices.LeagueCommonServices;
import life.league.core.util.EnvironmentUtils;

public final class LeagueSdkModule_ProvideEnvironmentUtilsFactory implements Provider<EnvironmentUtils> {
  private final Provider<LeagueCommonServices> leagueCommonServicesProvider;

  private LeagueSdkModule_ProvideEnvironmentUtilsFactory(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    this.leagueCommonServicesProvider = leagueCommonServicesProvider;
  }

  @Override
  public EnvironmentUtils get() {
    return provideEnvironmentUtils(leagueCommonServicesProvider.get());
  }

  public static LeagueSdkModule_ProvideEnvironmentUtilsFactory create(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    return new LeagueSdkModule_ProvideEnvironmentUtilsFactory(leagueCommonServicesProvider);
  }

  public static EnvironmentUtils provideEnvironmentUtils(
      LeagueCommonServices leagueCommonServices) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so get()
    // either returns a non-null EnvironmentUtils or throws.
    EnvironmentUtils utils = LeagueSdkModule.INSTANCE.provideEnvironmentUtils(leagueCommonServices);
    dagger.internal.Preconditions.checkNotNullFromProvides(utils);
    return utils;
  }
}
