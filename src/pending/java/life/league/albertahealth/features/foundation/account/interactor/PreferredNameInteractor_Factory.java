package life.league.albertahealth.features.foundation.account.interactor;

import androidx.lifecycle.SavedStateHandle;

import kk.e_2;

import life.league.albertahealth.domain.usecases.UpdatePreferredNameUseCase;

import oo.y_2;

/**
 * Builds a PreferredNameInteractor from four providers and asks each provider again on every get()
 * call.
 */
public final class PreferredNameInteractor_Factory implements e_2 {
  private final e_2 savedStateHandleProvider;

  private final e_2 updatePreferredNameUseCaseProvider;

  private final e_2 userInfoRepositoryProvider;

  private final e_2 coroutineScopeProvider;

  private PreferredNameInteractor_Factory(e_2 savedStateHandleProvider,
      e_2 updatePreferredNameUseCaseProvider,
      e_2 userInfoRepositoryProvider,
      e_2 coroutineScopeProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.updatePreferredNameUseCaseProvider = updatePreferredNameUseCaseProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public PreferredNameInteractor get() {
    // Each cast assumes its provider yields the matching type. A provider bound to the wrong type
    // fails here with ClassCastException, not when the factory is created.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (UpdatePreferredNameUseCase) updatePreferredNameUseCaseProvider.get(), (UserInfoRepository) userInfoRepositoryProvider.get(), (y_2) coroutineScopeProvider.get());
  }

  public static PreferredNameInteractor_Factory create(
      e_2 savedStateHandleProvider,
      e_2 updatePreferredNameUseCaseProvider,
      e_2 userInfoRepositoryProvider,
      e_2 coroutineScopeProvider) {
    return new PreferredNameInteractor_Factory(savedStateHandleProvider, updatePreferredNameUseCaseProvider, userInfoRepositoryProvider, coroutineScopeProvider);
  }

  /**
   * Takes ready dependencies directly, for callers that already hold them and need no providers.
   */
  public static PreferredNameInteractor newInstance(SavedStateHandle savedStateHandle,
      UpdatePreferredNameUseCase updatePreferredNameUseCase,
      UserInfoRepository userInfoRepository, y_2 coroutineScope) {
    return new PreferredNameInteractor(savedStateHandle, updatePreferredNameUseCase, userInfoRepository, coroutineScope);
  }
}
