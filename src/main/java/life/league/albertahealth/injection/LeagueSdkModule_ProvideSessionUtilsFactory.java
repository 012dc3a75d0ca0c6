/*
 * Hands out SessionUtils that LeagueSdkModule derives from LeagueCommonServices, which get() pulls
 * from its Provider on each call. The factory keeps no SessionUtils itself.
 */
package life.league.albertahealth.injection;

import javax.inject.Provider;

import life.league.core.commonservices.LeagueCommonServices;
import life.league.core.util.SessionUtils;

public final class LeagueSdkModule_ProvideSessionUtilsFactory implements Provider<SessionUtils> {
  private final Provider<LeagueCommonServices> leagueCommonServicesProvider;

  private LeagueSdkModule_ProvideSessionUtilsFactory(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    this.leagueCommonServicesProvider = leagueCommonServicesProvider;
  }

  @Override
  public SessionUtils get() {
    return provideSessionUtils(leagueCommonServicesProvider.get());
  }

  public static LeagueSdkModule_ProvideSessionUtilsFactory create(
      Provider<LeagueCommonServices> leagueCommonServicesProvider) {
    return new LeagueSdkModule_ProvideSessionUtilsFactory(leagueCommonServicesProvider);
  }

  /**
   * This method is static, so the same module call and null check can run without a factory. A
   * null from the module throws NullPointerException.
   */
  public static SessionUtils provideSessionUtils(LeagueCommonServices leagueCommonServices) {
    SessionUtils utils = LeagueSdkModule.INSTANCE.provideSessionUtils(leagueCommonServices);
    dagger.internal.Preconditions.checkNotNullFromProvides(utils);
    return utils;
  }
}
