/*
 * Builds UpdateProfilePhotoUseCase objects from providers of PhotoUriHandler, ContentRepository
 * and UserRepository. create() stores the three providers in the order the constructor takes them.
 * Every get() reads each provider once, casts the results and passes them to newInstance, which
 * forwards them to the use case constructor. Callers that already hold the three objects can call
 * newInstance directly.
 */
package life.league.albertahealth.domain.usecases;

import javax.inject.Provider;

import life.league.albertahealth.features.util.PhotoUriHandler;
import life.league.core.content.ContentRepository;
import life.league.core.repository.UserRepository;

public final class UpdateProfilePhotoUseCase_Factory implements Provider {
  private final Provider photoUriHandlerProvider;

  private final Provider contentRepositoryProvider;

  private final Provider userRepositoryProvider;

  private UpdateProfilePhotoUseCase_Factory(Provider photoUriHandlerProvider,
      Provider contentRepositoryProvider,
      Provider userRepositoryProvider) {
    this.photoUriHandlerProvider = photoUriHandlerProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateProfilePhotoUseCase get() {
    // Arguments are evaluated left to right, so the photo handler is fetched first and the user
    // repository last. An exception from one provider stops the later ones from being asked.
    return newInstance((PhotoUriHandler) photoUriHandlerProvider.get(),
        (ContentRepository) contentRepositoryProvider.get(), (UserRepository) userRepositoryProvider.get());
  }

  /**
   * Parameter order must match the constructor. All three are Provider, so a swap compiles and fails
   * only when get() casts the results.
   */
  public static UpdateProfilePhotoUseCase_Factory create(
      Provider photoUriHandlerProvider,
      Provider contentRepositoryProvider,
      Provider userRepositoryProvider) {
    return new UpdateProfilePhotoUseCase_Factory(photoUriHandlerProvider, contentRepositoryProvider, userRepositoryProvider);
  }

  public static UpdateProfilePhotoUseCase newInstance(PhotoUriHandler photoUriHandler,
      ContentRepository contentRepository, UserRepository userRepository) {
    return new UpdateProfilePhotoUseCase(photoUriHandler, contentRepository, userRepository);
  }
}
