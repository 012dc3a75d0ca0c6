/*
 * Builds SSOConfirmationViewModel instances from three held providers: a SavedStateHandle, an
 * OnboardingRepository and a NavigationRouter. A factory comes only from create, since the
 * constructor is private. Each get resolves all three providers and forwards the results to
 * newInstance, which calls the view model constructor.
 */
package life.league.albertahealth.features.modals.mychart;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import life.league.albertahealth.features.onboarding.OnboardingRepository;
import life.league.core.navigation.NavigationRouter;

public final class SSOConfirmationViewModel_Factory implements Provider<SSOConfirmationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OnboardingRepository> postOnboardingRepositoryProvider;

  private final Provider<NavigationRouter> navigationRouterProvider;

  private SSOConfirmationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OnboardingRepository> postOnboardingRepositoryProvider,
      Provider<NavigationRouter> navigationRouterProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.postOnboardingRepositoryProvider = postOnboardingRepositoryProvider;
    this.navigationRouterProvider = navigationRouterProvider;
  }

  @Override
  public SSOConfirmationViewModel get() {
    // Resolves the providers in constructor argument order on every call, so each call yields a
    // new view model built from whatever the providers return.
    return newInstance(savedStateHandleProvider.get(), postOnboardingRepositoryProvider.get(), navigationRouterProvider.get());
  }

  public static SSOConfirmationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OnboardingRepository> postOnboardingRepositoryProvider,
      Provider<NavigationRouter> navigationRouterProvider) {
    return new SSOConfirmationViewModel_Factory(savedStateHandleProvider, postOnboardingRepositoryProvider, navigationRouterProvider);
  }

  /**
   * Lets callers that already hold the three dependencies skip the providers entirely.
   */
  public static SSOConfirmationViewModel newInstance(SavedStateHandle savedStateHandle,
      OnboardingRepository postOnboardingRepository, NavigationRouter navigationRouter) {
    return new SSOConfirmationViewModel(savedStateHandle, postOnboardingRepository, navigationRouter);
  }
}
