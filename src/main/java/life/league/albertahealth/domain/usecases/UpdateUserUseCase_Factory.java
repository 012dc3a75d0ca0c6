/*
 * Builds UpdateUserUseCase objects from a libphonenumber PhoneNumberUtil provider and a
 * UserRepository provider. create() holds the providers, and each get() reads and casts one value
 * from each. newInstance then passes them to the constructor with the phone utility first.
 */
package life.league.albertahealth.domain.usecases;

import javax.inject.Provider;

import life.league.core.repository.UserRepository;

public final class UpdateUserUseCase_Factory implements Provider {
  private final Provider phoneNumberUtilsProvider;

  private final Provider userRepositoryProvider;

  /**
   * The phone-number provider comes first here, the reverse of GetProfileUseCase_Factory, so
   * wiring copied between the two must swap the arguments.
   */
  private UpdateUserUseCase_Factory(Provider phoneNumberUtilsProvider,
      Provider userRepositoryProvider) {
    this.phoneNumberUtilsProvider = phoneNumberUtilsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateUserUseCase get() {
    return newInstance((io.michaelrocks.libphonenumber.android.PhoneNumberUtil) phoneNumberUtilsProvider.get(), (UserRepository) userRepositoryProvider.get());
  }

  public static UpdateUserUseCase_Factory create(
      Provider phoneNumberUtilsProvider,
      Provider userRepositoryProvider) {
    return new UpdateUserUseCase_Factory(phoneNumberUtilsProvider, userRepositoryProvider);
  }

  public static UpdateUserUseCase newInstance(io.michaelrocks.libphonenumber.android.PhoneNumberUtil phoneNumberUtils,
      UserRepository userRepository) {
    return new UpdateUserUseCase(phoneNumberUtils, userRepository);
  }
}
