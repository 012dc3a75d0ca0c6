/*
 * Fills AllSetFragment's analytics field. The untyped injectMembers casts the instance and
 * forwards to the typed overload, which fetches a tracker from the provider and stores it through
 * injectAnalytics.
 */
package life.league.albertahealth.features.foundation.allset;

import javax.inject.Provider;

import life.league.albertahealth.core.analytics.onboarding.OnboardingAnalyticsTracker;

public final class AllSetFragment_MembersInjector implements dagger.MembersInjector {
  private final Provider analyticsProvider;

  private AllSetFragment_MembersInjector(Provider analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public void injectMembers(Object instance) {
    injectMembers((AllSetFragment) instance);
  }

  public void injectMembers(AllSetFragment instance) {
    injectAnalytics(instance, (OnboardingAnalyticsTracker) analyticsProvider.get());
  }

  public static dagger.MembersInjector create(
      Provider analyticsProvider) {
    return new AllSetFragment_MembersInjector(analyticsProvider);
  }

  /**
   * Assigns the field directly, so analytics must stay visible to this package.
   */
  public static void injectAnalytics(AllSetFragment instance,
      OnboardingAnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}
