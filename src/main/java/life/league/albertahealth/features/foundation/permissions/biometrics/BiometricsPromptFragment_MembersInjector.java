/*
 * Sets the analytics field of a BiometricsPromptFragment from a Provider of
 * OnboardingAnalyticsTracker. create wraps the provider, and each injectMembers call takes one
 * value from it and hands that value to the static setter.
 */
package life.league.albertahealth.features.foundation.permissions.biometrics;

import javax.inject.Provider;

import life.league.albertahealth.core.analytics.onboarding.OnboardingAnalyticsTracker;

import dagger.MembersInjector;

public final class BiometricsPromptFragment_MembersInjector implements MembersInjector<BiometricsPromptFragment> {
  private final Provider<OnboardingAnalyticsTracker> analyticsProvider;

  private BiometricsPromptFragment_MembersInjector(
      Provider<OnboardingAnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BiometricsPromptFragment> create(
      Provider<OnboardingAnalyticsTracker> analyticsProvider) {
    return new BiometricsPromptFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(BiometricsPromptFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(BiometricsPromptFragment instance,
      OnboardingAnalyticsTracker analytics) {
    // Writes the package-visible field directly, so a component can call this static form with a
    // tracker it already holds and needs no injector instance.
    instance.analytics = analytics;
  }
}
