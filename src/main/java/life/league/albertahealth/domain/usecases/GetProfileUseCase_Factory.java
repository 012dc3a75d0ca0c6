/*
 * Builds GetProfileUseCase objects from a UserRepository provider and a libphonenumber
 * PhoneNumberUtil provider. create() stores the two providers. Each get() pulls one value from
 * each, casts it and passes both to newInstance, which forwards them to the constructor in that
 * order.
 */
package life.league.albertahealth.domain.usecases;

import javax.inject.Provider;

import life.league.core.repository.UserRepository;

public final class GetProfileUseCase_Factory implements Provider {
  private final Provider userRepositoryProvider;

  private final Provider phoneNumberUtilProvider;

  private GetProfileUseCase_Factory(Provider userRepositoryProvider,
      Provider phoneNumberUtilProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  @Override
  public GetProfileUseCase get() {
    // Both providers are read on every call, so each get() returns a new use case. A null from
    // either provider passes the cast and reaches the constructor unchanged.
    return newInstance((UserRepository) userRepositoryProvider.get(),
        (io.michaelrocks.libphonenumber.android.PhoneNumberUtil) phoneNumberUtilProvider.get());
  }

  /**
   * The two arguments have different types. Passing them in the wrong order compiles, then fails with
   * ClassCastException when get() casts them.
   */
  public static GetProfileUseCase_Factory create(Provider userRepositoryProvider,
      Provider phoneNumberUtilProvider) {
    return new GetProfileUseCase_Factory(userRepositoryProvider, phoneNumberUtilProvider);
  }

  public static GetProfileUseCase newInstance(UserRepository userRepository,
      io.michaelrocks.libphonenumber.android.PhoneNumberUtil phoneNumberUtil) {
    return new GetProfileUseCase(userRepository, phoneNumberUtil);
  }
}
