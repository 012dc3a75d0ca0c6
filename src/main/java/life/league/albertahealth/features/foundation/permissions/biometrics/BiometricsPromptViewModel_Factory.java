/*
 * Builds BiometricsPromptViewModel instances from two providers. create stores the providers, and
 * each get call asks both for a value, the analytics tracker first and then the authenticator, and
 * passes the pair to newInstance, which calls the constructor.
 */
package life.league.albertahealth.features.foundation.permissions.biometrics;

import javax.inject.Provider;

import life.league.albertahealth.core.analytics.onboarding.OnboardingAnalyticsTracker;
import life.league.authentication.auth0.Auth0Authenticator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BiometricsPromptViewModel_Factory implements Provider<BiometricsPromptViewModel> {
  private final Provider<OnboardingAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Auth0Authenticator> authenticatorProvider;

  private BiometricsPromptViewModel_Factory(
      Provider<OnboardingAnalyticsTracker> analyticsTrackerProvider,
      Provider<Auth0Authenticator> authenticatorProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public BiometricsPromptViewModel get() {
    // Nothing is cached here, so every call builds a new view model and repeated calls return
    // distinct instances.
    return newInstance(analyticsTrackerProvider.get(), authenticatorProvider.get());
  }

  public static BiometricsPromptViewModel_Factory create(
      Provider<OnboardingAnalyticsTracker> analyticsTrackerProvider,
      Provider<Auth0Authenticator> authenticatorProvider) {
    return new BiometricsPromptViewModel_Factory(analyticsTrackerProvider, authenticatorProvider);
  }

  // Static so a component can construct the view model from values it already has, without going
  // through the providers.
  public static BiometricsPromptViewModel newInstance(OnboardingAnalyticsTracker analyticsTracker,
      Auth0Authenticator authenticator) {
    return new BiometricsPromptViewModel(analyticsTracker, authenticator);
  }
}
