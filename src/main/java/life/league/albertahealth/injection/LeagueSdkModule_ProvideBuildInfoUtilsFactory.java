/*
 * Hands out BuildInfoUtils taken from LeagueCommonServices through LeagueSdkModule. The services
 * are fetched from their Provider on each get(), and a null result is rejected with
 * NullPointerException rather than returned.
 */
package life.league.albertahealth.injection;

import javax.inject.Provider;

import life.league.core.commonservices.LeagueCommonServices;
import life.league.core.util.BuildInfoUtils;

public final class LeagueSdkModule_ProvideBuildInfoUtilsFactory implements Provider<BuildInfoUtils> {
  private final Provider<LeagueCommonServices> leagueCommonServicesProvider;

  private LeagueSdkModule_ProvideBuildInfoUtilsFactory(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    this.leagueCommonServicesProvider = leagueCommonServicesProvider;
  }

  @Override
  public BuildInfoUtils get() {
    return provideBuildInfoUtils(leagueCommonServicesProvider.get());
  }

  /**
   * The constructor is private, so create is the only way to obtain a factory. It stores the given
   * Provider without calling it, so nothing is resolved until get().
   */
  public static LeagueSdkModule_ProvideBuildInfoUtilsFactory create(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    return new LeagueSdkModule_ProvideBuildInfoUtilsFactory(leagueCommonServicesProvider);
  }

  public static BuildInfoUtils provideBuildInfoUtils(
      LeagueCommonServices leagueCommonServices) {
    BuildInfoUtils utils = LeagueSdkModule.INSTANCE.provideBuildInfoUtils(leagueCommonServices);
    dagger.internal.Preconditions.checkNotNullFromProvides(utils);
    return utils;
  }
}
