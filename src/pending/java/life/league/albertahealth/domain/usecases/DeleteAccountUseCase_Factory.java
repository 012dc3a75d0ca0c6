package life.league.albertahealth.domain.usecases;

import kk.e_2;

import life.league.albertahealth.api.AlbertaHealthApi;
import life.league.albertahealth.features.onboarding.OnboardingRepository;
import life.league.core.repository.UserRepository;

/**
 * Builds a new DeleteAccountUseCase on every get() call. Nothing is cached, so each caller
 * receives its own instance.
 */
public final class DeleteAccountUseCase_Factory implements e_2 {
  private final e_2 userRepositoryProvider;

  private final e_2 onboardingRepositoryProvider;

  private final e_2 albertaHealthApiProvider;

  /**
   * All three providers share the type e_2. Swapping two arguments still compiles, but get() then
   * throws ClassCastException.
   */
  private DeleteAccountUseCase_Factory(e_2 userRepositoryProvider,
      e_2 onboardingRepositoryProvider,
      e_2 albertaHealthApiProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.albertaHealthApiProvider = albertaHealthApiProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    // The providers are read in parameter order. A provider returning the wrong type fails here,
    // not at create().
    return newInstance((UserRepository) userRepositoryProvider.get(),
        (OnboardingRepository) onboardingRepositoryProvider.get(),
        (AlbertaHealthApi) albertaHealthApiProvider.get());
  }

  public static DeleteAccountUseCase_Factory create(
      e_2 userRepositoryProvider,
      e_2 onboardingRepositoryProvider,
      e_2 albertaHealthApiProvider) {
    return new DeleteAccountUseCase_Factory(userRepositoryProvider, onboardingRepositoryProvider, albertaHealthApiProvider);
  }

  public static DeleteAccountUseCase newInstance(UserRepository userRepository,
      OnboardingRepository onboardingRepository, AlbertaHealthApi albertaHealthApi) {
    return new DeleteAccountUseCase(userRepository, onboardingRepository, albertaHealthApi);
  }
}
