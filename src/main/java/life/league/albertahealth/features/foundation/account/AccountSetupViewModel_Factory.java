/*
 * Builds AccountSetupViewModel instances from five dependency providers. create stores the
 * providers once, and each get() call resolves every provider anew and passes the results to
 * newInstance, the only place the constructor is called. Callers that already hold the five
 * dependencies can call newInstance directly and skip the providers.
 */
package life.league.albertahealth.features.foundation.account;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import life.league.albertahealth.core.analytics.onboarding.OnboardingAnalyticsTracker;
import life.league.albertahealth.domain.usecases.GetProfileUseCase;
import life.league.albertahealth.features.foundation.account.interactor.PreferredNameInteractor;
import life.league.albertahealth.features.foundation.account.interactor.UserInfoRepository;

public final class AccountSetupViewModel_Factory implements Provider<AccountSetupViewModel> {
  /**
   * Providers are kept instead of values so that each dependency is resolved only when get() runs,
   * possibly to a new object per view model.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<PreferredNameInteractor> preferredNameInteractorProvider;

  private final Provider<OnboardingAnalyticsTracker> analyticsTrackerProvider;

  /**
   * Private so that instances come only through create.
   */
  private AccountSetupViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PreferredNameInteractor> preferredNameInteractorProvider,
      Provider<OnboardingAnalyticsTracker> analyticsTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.preferredNameInteractorProvider = preferredNameInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AccountSetupViewModel get() {
    // Arguments follow newInstance's parameter order: saved state handle, profile use case, user
    // info repository, preferred name interactor, analytics tracker; all five types differ, so a
    // swapped argument fails to compile.
    return newInstance(savedStateHandleProvider.get(), getProfileUseCaseProvider.get(), userInfoRepositoryProvider.get(), preferredNameInteractorProvider.get(), analyticsTrackerProvider.get());
  }

  public static AccountSetupViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PreferredNameInteractor> preferredNameInteractorProvider,
      Provider<OnboardingAnalyticsTracker> analyticsTrackerProvider) {
    return new AccountSetupViewModel_Factory(savedStateHandleProvider, getProfileUseCaseProvider, userInfoRepositoryProvider, preferredNameInteractorProvider, analyticsTrackerProvider);
  }

  /**
   * Static, so a view model can be built without a factory instance.
   */
  public static AccountSetupViewModel newInstance(SavedStateHandle savedStateHandle,
      GetProfileUseCase getProfileUseCase, UserInfoRepository userInfoRepository,
      PreferredNameInteractor preferredNameInteractor, OnboardingAnalyticsTracker analyticsTracker) {
    return new AccountSetupViewModel(savedStateHandle, getProfileUseCase, userInfoRepository, preferredNameInteractor, analyticsTracker);
  }
}
