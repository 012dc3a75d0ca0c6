/*
 * Builds EditPreferredNameViewModel instances on demand from two providers, one for the saved
 * state handle and one for the name update use case. create stores both, and each get call
 * resolves them and passes the results to newInstance, which is the only place the constructor
 * runs.
 */
package life.league.albertahealth.features.profile.editpreferredname;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import life.league.albertahealth.domain.usecases.UpdatePreferredNameUseCase;

public final class EditPreferredNameViewModel_Factory implements Provider<EditPreferredNameViewModel> {
  /**
   * Yields the SavedStateHandle given to each new view model; this factory does nothing itself to
   * tie it to a particular screen.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UpdatePreferredNameUseCase> updatePreferredNameUseCaseProvider;

  private EditPreferredNameViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpdatePreferredNameUseCase> updatePreferredNameUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.updatePreferredNameUseCaseProvider = updatePreferredNameUseCaseProvider;
  }

  @Override
  public EditPreferredNameViewModel get() {
    // Resolves both providers on every call, in constructor argument order, so each view model
    // receives whatever the providers return at that moment.
    return newInstance(savedStateHandleProvider.get(), updatePreferredNameUseCaseProvider.get());
  }

  public static EditPreferredNameViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpdatePreferredNameUseCase> updatePreferredNameUseCaseProvider) {
    return new EditPreferredNameViewModel_Factory(savedStateHandleProvider, updatePreferredNameUseCaseProvider);
  }

  public static EditPreferredNameViewModel newInstance(SavedStateHandle savedStateHandle,
      UpdatePreferredNameUseCase updatePreferredNameUseCase) {
    return new EditPreferredNameViewModel(savedStateHandle, updatePreferredNameUseCase);
  }
}
