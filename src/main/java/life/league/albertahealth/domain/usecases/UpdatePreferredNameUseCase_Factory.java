/*
 * Produces UpdatePreferredNameUseCase objects backed by one UserRepository provider. create()
 * keeps the provider, and each get() reads it once, casts the result to UserRepository and builds
 * a fresh use case through newInstance.
 */
package life.league.albertahealth.domain.usecases;

import javax.inject.Provider;

import life.league.core.repository.UserRepository;

public final class UpdatePreferredNameUseCase_Factory implements Provider {
  private final Provider userRepositoryProvider;

  private UpdatePreferredNameUseCase_Factory(Provider userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdatePreferredNameUseCase get() {
    return newInstance((UserRepository) userRepositoryProvider.get());
  }

  public static UpdatePreferredNameUseCase_Factory create(
      Provider userRepositoryProvider) {
    return new UpdatePreferredNameUseCase_Factory(userRepositoryProvider);
  }

  public static UpdatePreferredNameUseCase newInstance(UserRepository userRepository) {
    return new UpdatePreferredNameUseCase(userRepository);
  }
}
