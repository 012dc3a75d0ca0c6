package life.league.albertahealth.domain.usecases;

import kk.e_2;

import life.league.core.repository.UserRepository;

/**
 * Here the phone-number provider comes before the user repository, the reverse of
 * GetProfileUseCase_Factory. Mixing them up throws ClassCastException at get().
 */
public final class UpdateUserUseCase_Factory implements e_2 {
  private final e_2 phoneNumberUtilsProvider;

  private final e_2 userRepositoryProvider;

  private UpdateUserUseCase_Factory(e_2 phoneNumberUtilsProvider,
      e_2 userRepositoryProvider) {
    this.phoneNumberUtilsProvider = phoneNumberUtilsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateUserUseCase get() {
    return newInstance((tk.e_2) phoneNumberUtilsProvider.get(), (UserRepository) userRepositoryProvider.get());
  }

  public static UpdateUserUseCase_Factory create(
      e_2 phoneNumberUtilsProvider,
      e_2 userRepositoryProvider) {
    return new UpdateUserUseCase_Factory(phoneNumberUtilsProvider, userRepositoryProvider);
  }

  public static UpdateUserUseCase newInstance(tk.e_2 phoneNumberUtils,
      UserRepository userRepository) {
    return new UpdateUserUseCase(phoneNumberUtils, userRepository);
  }
}
