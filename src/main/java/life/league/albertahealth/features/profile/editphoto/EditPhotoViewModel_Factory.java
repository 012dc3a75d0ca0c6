/*
 * Builds EditPhotoViewModel instances on demand. create wraps a provider of the update use case,
 * and each get call pulls a use case from that provider and hands it to newInstance, which is the
 * only place the constructor is called.
 */
package life.league.albertahealth.features.profile.editphoto;

import javax.inject.Provider;

import life.league.albertahealth.domain.usecases.UpdateProfilePhotoUseCase;

public final class EditPhotoViewModel_Factory implements Provider<EditPhotoViewModel> {
  private final Provider<UpdateProfilePhotoUseCase> updateProfilePhotoUseCaseProvider;

  private EditPhotoViewModel_Factory(
      Provider<UpdateProfilePhotoUseCase> updateProfilePhotoUseCaseProvider) {
    this.updateProfilePhotoUseCaseProvider = updateProfilePhotoUseCaseProvider;
  }

  @Override
  public EditPhotoViewModel get() {
    // Builds a new view model on each call, and nothing is cached here, so any reuse comes from
    // the caller.
    return newInstance(updateProfilePhotoUseCaseProvider.get());
  }

  public static EditPhotoViewModel_Factory create(
      Provider<UpdateProfilePhotoUseCase> updateProfilePhotoUseCaseProvider) {
    return new EditPhotoViewModel_Factory(updateProfilePhotoUseCaseProvider);
  }

  public static EditPhotoViewModel newInstance(UpdateProfilePhotoUseCase updateProfilePhotoUseCase) {
    return new EditPhotoViewModel(updateProfilePhotoUseCase);
  }
}
