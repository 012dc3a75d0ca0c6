/*
 * Sets the analytics tracker on an AccountSetupFragment. create wraps one provider, and each
 * injectMembers call pulls a tracker from it and hands it to the static setter, which writes the
 * fragment's analytics field directly.
 */
package life.league.albertahealth.features.foundation.account;

import javax.inject.Provider;

import life.league.albertahealth.core.analytics.onboarding.OnboardingAnalyticsTracker;

import dagger.MembersInjector;

public final class AccountSetupFragment_MembersInjector implements MembersInjector<AccountSetupFragment> {
  private final Provider<OnboardingAnalyticsTracker> analyticsProvider;

  private AccountSetupFragment_MembersInjector(Provider<OnboardingAnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<AccountSetupFragment> create(
      Provider<OnboardingAnalyticsTracker> analyticsProvider) {
    return new AccountSetupFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(AccountSetupFragment instance) {
    // get() runs on every injection, so whether fragments share a tracker depends on how the
    // provider is scoped.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(AccountSetupFragment instance,
      OnboardingAnalyticsTracker analytics) {
    // Direct assignment needs the field to be non-private; no null check is made, so a null
    // tracker is stored as is.
    instance.analytics = analytics;
  }
}
