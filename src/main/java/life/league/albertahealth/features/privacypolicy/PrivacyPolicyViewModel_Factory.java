/*
 * Builds PrivacyPolicyViewModel instances from four Providers: a SavedStateHandle, a
 * UserRepository, an OnboardingAnalyticsTracker and an Auth0Authenticator. create captures the
 * Providers. On each call, get resolves all four in that order and passes them positionally to
 * newInstance, which runs the constructor. Because the SavedStateHandle also comes through a
 * Provider, each new view model receives whatever handle that Provider returns at the moment of
 * the call.
 */
package life.league.albertahealth.features.privacypolicy;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import life.league.albertahealth.core.analytics.onboarding.OnboardingAnalyticsTracker;
import life.league.authentication.auth0.Auth0Authenticator;
import life.league.core.repository.UserRepository;

public final class PrivacyPolicyViewModel_Factory implements Provider {
  private final Provider savedStateHandleProvider;

  private final Provider userRepositoryProvider;

  private final Provider analyticsTrackerProvider;

  private final Provider authenticatorProvider;

  private PrivacyPolicyViewModel_Factory(Provider savedStateHandleProvider,
      Provider userRepositoryProvider,
      Provider analyticsTrackerProvider,
      Provider authenticatorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public PrivacyPolicyViewModel get() {
    // The argument order must match the PrivacyPolicyViewModel constructor; each cast throws
    // ClassCastException if its Provider is bound to the wrong type.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (UserRepository) userRepositoryProvider.get(), (OnboardingAnalyticsTracker) analyticsTrackerProvider.get(), (Auth0Authenticator) authenticatorProvider.get());
  }

  public static PrivacyPolicyViewModel_Factory create(Provider savedStateHandleProvider,
      Provider userRepositoryProvider,
      Provider analyticsTrackerProvider,
      Provider authenticatorProvider) {
    return new PrivacyPolicyViewModel_Factory(savedStateHandleProvider, userRepositoryProvider, analyticsTrackerProvider, authenticatorProvider);
  }

  public static PrivacyPolicyViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository userRepository, OnboardingAnalyticsTracker analyticsTracker,
      Auth0Authenticator authenticator) {
    return new PrivacyPolicyViewModel(savedStateHandle, userRepository, analyticsTracker, authenticator);
  }
}
