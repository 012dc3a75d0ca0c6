/*
 * Builds AlbertaHealthNavHostViewModel instances from three held providers: a SavedStateHandle, a
 * ShouldShowPrivacyPolicyUseCase and a TabNavItemProvider. Factories come only from create because
 * the constructor is private. get resolves every provider on each call and passes the results to
 * newInstance, which calls the view model constructor and can also be used directly with ready
 * dependencies.
 */
package life.league.albertahealth.features.navhost;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import life.league.albertahealth.features.navhost.provider.TabNavItemProvider;
import life.league.albertahealth.features.onboarding.usecase.ShouldShowPrivacyPolicyUseCase;

public final class AlbertaHealthNavHostViewModel_Factory implements Provider<AlbertaHealthNavHostViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ShouldShowPrivacyPolicyUseCase> shouldShowPrivacyPolicyUseCaseProvider;

  /**
   * Named tabNavItemsProvider here but passed as the view model's TabNavItemProvider argument.
   */
  private final Provider<TabNavItemProvider> tabNavItemsProvider;

  private AlbertaHealthNavHostViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShouldShowPrivacyPolicyUseCase> shouldShowPrivacyPolicyUseCaseProvider,
      Provider<TabNavItemProvider> tabNavItemsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.shouldShowPrivacyPolicyUseCaseProvider = shouldShowPrivacyPolicyUseCaseProvider;
    this.tabNavItemsProvider = tabNavItemsProvider;
  }

  @Override
  public AlbertaHealthNavHostViewModel get() {
    // The provider calls follow the order of the constructor's parameters; no instance is kept, so
    // two get calls return two distinct view models.
    return newInstance(savedStateHandleProvider.get(), shouldShowPrivacyPolicyUseCaseProvider.get(), tabNavItemsProvider.get());
  }

  public static AlbertaHealthNavHostViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ShouldShowPrivacyPolicyUseCase> shouldShowPrivacyPolicyUseCaseProvider,
      Provider<TabNavItemProvider> tabNavItemsProvider) {
    return new AlbertaHealthNavHostViewModel_Factory(savedStateHandleProvider, shouldShowPrivacyPolicyUseCaseProvider, tabNavItemsProvider);
  }

  public static AlbertaHealthNavHostViewModel newInstance(SavedStateHandle savedStateHandle,
      ShouldShowPrivacyPolicyUseCase shouldShowPrivacyPolicyUseCase,
      TabNavItemProvider tabNavItemProvider) {
    return new AlbertaHealthNavHostViewModel(savedStateHandle, shouldShowPrivacyPolicyUseCase, tabNavItemProvider);
  }
}
