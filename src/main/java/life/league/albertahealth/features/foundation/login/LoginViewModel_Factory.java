/*
 * Provider that builds LoginViewModel from an analytics tracker and an onboarding repository. get
 * resolves both providers each time and passes the values to newInstance, so every call yields a
 * new view model.
 */
package life.league.albertahealth.features.foundation.login;

import javax.inject.Provider;

import life.league.albertahealth.core.analytics.onboarding.OnboardingAnalyticsTracker;
import life.league.albertahealth.features.onboarding.OnboardingRepository;

public final class LoginViewModel_Factory implements Provider<LoginViewModel> {
  private final Provider<OnboardingAnalyticsTracker> analyticsProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  /**
   * Private constructor; create keeps both providers for later calls to get.
   */
  private LoginViewModel_Factory(Provider<OnboardingAnalyticsTracker> analyticsProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(analyticsProvider.get(), onboardingRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<OnboardingAnalyticsTracker> analyticsProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new LoginViewModel_Factory(analyticsProvider, onboardingRepositoryProvider);
  }

  /**
   * Direct construction from resolved values. The argument order matches the LoginViewModel
   * constructor.
   */
  public static LoginViewModel newInstance(OnboardingAnalyticsTracker analytics,
      OnboardingRepository onboardingRepository) {
    return new LoginViewModel(analytics, onboardingRepository);
  }
}
