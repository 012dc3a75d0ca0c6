/*
 * Produces ShouldShowFtuxUseCase objects. On each call, get asks the stored Provider for a
 * UserRepository and builds a new use case with it through newInstance, so this factory caches no
 * instance itself.
 */
package life.league.albertahealth.features.onboarding.usecase;

import javax.inject.Provider;

import life.league.core.repository.UserRepository;

public final class ShouldShowFtuxUseCase_Factory implements Provider {
  private final Provider userRepositoryProvider;

  private ShouldShowFtuxUseCase_Factory(Provider userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ShouldShowFtuxUseCase get() {
    return newInstance((UserRepository) userRepositoryProvider.get());
  }

  public static ShouldShowFtuxUseCase_Factory create(
      Provider userRepositoryProvider) {
    return new ShouldShowFtuxUseCase_Factory(userRepositoryProvider);
  }

  public static ShouldShowFtuxUseCase newInstance(UserRepository userRepository) {
    return new ShouldShowFtuxUseCase(userRepository);
  }
}
