package life.league.albertahealth.features.onboarding.usecase;

import kk.e_2;

import life.league.core.repository.UserRepository;

/**
 * A new ShouldShowFtuxUseCase is built on each get(), and the repository provider is asked again
 * each time.
 */
public final class ShouldShowFtuxUseCase_Factory implements e_2 {
  private final e_2 userRepositoryProvider;

  private ShouldShowFtuxUseCase_Factory(e_2 userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ShouldShowFtuxUseCase get() {
    return newInstance((UserRepository) userRepositoryProvider.get());
  }

  public static ShouldShowFtuxUseCase_Factory create(
      e_2 userRepositoryProvider) {
    return new ShouldShowFtuxUseCase_Factory(userRepositoryProvider);
  }

  public static ShouldShowFtuxUseCase newInstance(UserRepository userRepository) {
    return new ShouldShowFtuxUseCase(userRepository);
  }
}
