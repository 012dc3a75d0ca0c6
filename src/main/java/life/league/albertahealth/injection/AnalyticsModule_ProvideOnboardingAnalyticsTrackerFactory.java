/*
 * Supplies an OnboardingAnalyticsTracker. Each get() reads LeagueCommonServices from the stored
 * Provider and passes it to AnalyticsModule.INSTANCE.provideOnboardingAnalyticsTracker. The
 * factory keeps no tracker, so any caching lies with that module method.
 */
package life.league.albertahealth.injection;

import javax.inject.Provider;

import life.league.albertahealth.core.analytics.onboarding.OnboardingAnalyticsTracker;
import life.league.core.commonservices.LeagueCommonServices;

public final class AnalyticsModule_ProvideOnboardingAnalyticsTrackerFactory implements Provider {
  private final Provider leagueCommonServicesProvider;

  private AnalyticsModule_ProvideOnboardingAnalyticsTrackerFactory(
      Provider leagueCommonServicesProvider) {
    this.leagueCommonServicesProvider = leagueCommonServicesProvider;
  }

  @Override
  public OnboardingAnalyticsTracker get() {
    return provideOnboardingAnalyticsTracker((LeagueCommonServices) leagueCommonServicesProvider.get());
  }

  public static AnalyticsModule_ProvideOnboardingAnalyticsTrackerFactory create(
      Provider leagueCommonServicesProvider) {
    // Returns a new factory on each call, unlike the factories without inputs, which share one
    // holder instance.
    return new AnalyticsModule_ProvideOnboardingAnalyticsTrackerFactory(leagueCommonServicesProvider);
  }

  public static OnboardingAnalyticsTracker provideOnboardingAnalyticsTracker(
      LeagueCommonServices leagueCommonServices) {
    OnboardingAnalyticsTracker tracker = AnalyticsModule.INSTANCE.provideOnboardingAnalyticsTracker(leagueCommonServices);
    // A null result from the module throws NullPointerException here instead of reaching the
    // injection site.
    dagger.internal.Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
