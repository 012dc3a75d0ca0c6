/*
 * Supplies the app's AnalyticsTracker. Each get() reads LeagueCommonServices from the stored
 * Provider, passes it to ApplicationModule.Companion.provideAnalyticsTracker and returns the
 * result without caching it.
 */
package life.league.albertahealth.injection;

import javax.inject.Provider;

import life.league.core.analytics.AnalyticsTracker;
import life.league.core.commonservices.LeagueCommonServices;

public final class ApplicationModule_Companion_ProvideAnalyticsTrackerFactory implements Provider {
  private final Provider leagueCommonServicesProvider;

  private ApplicationModule_Companion_ProvideAnalyticsTrackerFactory(
      Provider leagueCommonServicesProvider) {
    this.leagueCommonServicesProvider = leagueCommonServicesProvider;
  }

  @Override
  public AnalyticsTracker get() {
    // The cast assumes the provider yields LeagueCommonServices; any other type fails with
    // ClassCastException.
    return provideAnalyticsTracker((LeagueCommonServices) leagueCommonServicesProvider.get());
  }

  public static ApplicationModule_Companion_ProvideAnalyticsTrackerFactory create(
      Provider leagueCommonServicesProvider) {
    return new ApplicationModule_Companion_ProvideAnalyticsTrackerFactory(leagueCommonServicesProvider);
  }

  public static AnalyticsTracker provideAnalyticsTracker(
      LeagueCommonServices leagueCommonServices) {
    AnalyticsTracker tracker = ApplicationModule.Companion.provideAnalyticsTracker(leagueCommonServices);
    // Guards the module result, throwing NullPointerException rather than passing null on.
    dagger.internal.Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
