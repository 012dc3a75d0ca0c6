package life.league.albertahealth.features.privacypolicy;

import androidx.lifecycle.SavedStateHandle;

import kk.e_2;

import life.league.albertahealth.core.analytics.onboarding.OnboardingAnalyticsTracker;
import life.league.authentication.auth0.Auth0Authenticator;
import life.league.core.repository.UserRepository;

/**
 * Every get() builds a new PrivacyPolicyViewModel from dependencies requested again.
 */
public final class PrivacyPolicyViewModel_Factory implements e_2 {
  private final e_2 savedStateHandleProvider;

  private final e_2 userRepositoryProvider;

  private final e_2 analyticsTrackerProvider;

  private final e_2 authenticatorProvider;

  private PrivacyPolicyViewModel_Factory(e_2 savedStateHandleProvider,
      e_2 userRepositoryProvider,
      e_2 analyticsTrackerProvider,
      e_2 authenticatorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public PrivacyPolicyViewModel get() {
    // The providers are queried in argument order: saved state, user repository, analytics, then
    // authenticator.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (UserRepository) userRepositoryProvider.get(), (OnboardingAnalyticsTracker) analyticsTrackerProvider.get(), (Auth0Authenticator) authenticatorProvider.get());
  }

  /**
   * All four parameters have the same type. Their order must match the constructor's, or get()
   * fails at a cast with ClassCastException.
   */
  public static PrivacyPolicyViewModel_Factory create(e_2 savedStateHandleProvider,
      e_2 userRepositoryProvider,
      e_2 analyticsTrackerProvider,
      e_2 authenticatorProvider) {
    return new PrivacyPolicyViewModel_Factory(savedStateHandleProvider, userRepositoryProvider, analyticsTrackerProvider, authenticatorProvider);
  }

  public static PrivacyPolicyViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository, OnboardingAnalyticsTracker analyticsTracker,
      Auth0Authenticator authenticator) {
    return new PrivacyPolicyViewModel(savedStateHandle, userRepository, analyticsTracker, authenticator);
  }
}
