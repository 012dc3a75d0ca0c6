/*
 * Builds DeleteAccountUseCase objects from three javax.inject providers, which create() stores and
 * get() reads. Each get() call asks every provider for a value and casts the values to
 * UserRepository, OnboardingRepository and AlbertaHealthApi. It then passes them to newInstance,
 * which only calls the constructor. Callers that already hold the three objects can call
 * newInstance directly and skip the providers.
 */
package life.league.albertahealth.domain.usecases;

import javax.inject.Provider;

import life.league.albertahealth.api.AlbertaHealthApi;
import life.league.albertahealth.features.onboarding.OnboardingRepository;
import life.league.core.repository.UserRepository;

/**
 * Implements the raw Provider type, so code that holds this object only as a Provider sees get()
 * return Object.
 */
public final class DeleteAccountUseCase_Factory implements Provider {
  private final Provider userRepositoryProvider;

  private final Provider onboardingRepositoryProvider;

  private final Provider albertaHealthApiProvider;

  /**
   * All three providers share the type Provider. Swapping two arguments still compiles, but get() then
   * throws ClassCastException.
   */
  private DeleteAccountUseCase_Factory(Provider userRepositoryProvider,
      Provider onboardingRepositoryProvider,
      Provider albertaHealthApiProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.albertaHealthApiProvider = albertaHealthApiProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    // The providers are read on every call, so two get() calls build two use case instances.
    // Whether those instances share their dependencies depends on what the providers return.
    return newInstance((UserRepository) userRepositoryProvider.get(),
        (OnboardingRepository) onboardingRepositoryProvider.get(),
        (AlbertaHealthApi) albertaHealthApiProvider.get());
  }

  public static DeleteAccountUseCase_Factory create(
      Provider userRepositoryProvider,
      Provider onboardingRepositoryProvider,
      Provider albertaHealthApiProvider) {
    return new DeleteAccountUseCase_Factory(userRepositoryProvider, onboardingRepositoryProvider, albertaHealthApiProvider);
  }

  public static DeleteAccountUseCase newInstance(UserRepository userRepository,
      OnboardingRepository onboardingRepository, AlbertaHealthApi albertaHealthApi) {
    return new DeleteAccountUseCase(userRepository, onboardingRepository, albertaHealthApi);
  }
}
