package life.league.albertahealth.domain.usecases;

import kk.e_2;

import life.league.albertahealth.features.onboarding.OnboardingRepository;
import life.league.authentication.auth0.Auth0Authenticator;
import life.league.networking.socket.API;

/**
 * get() builds a new GetStartDestinationUseCase each time and queries all three providers on every
 * call.
 */
public final class GetStartDestinationUseCase_Factory implements e_2 {
  private final e_2 apiProvider;

  private final e_2 authenticatorProvider;

  private final e_2 onboardingRepositoryProvider;

  private GetStartDestinationUseCase_Factory(e_2 apiProvider,
      e_2 authenticatorProvider,
      e_2 onboardingRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public GetStartDestinationUseCase get() {
    return newInstance((API) apiProvider.get(), (Auth0Authenticator) authenticatorProvider.get(),
        (OnboardingRepository) onboardingRepositoryProvider.get());
  }

  /**
   * The order must be api, authenticator, then onboarding repository. The parameters share one
   * type, so the compiler cannot catch a swap; only the casts in get() will.
   */
  public static GetStartDestinationUseCase_Factory create(e_2 apiProvider,
      e_2 authenticatorProvider,
      e_2 onboardingRepositoryProvider) {
    return new GetStartDestinationUseCase_Factory(apiProvider, authenticatorProvider, onboardingRepositoryProvider);
  }

  public static GetStartDestinationUseCase newInstance(API api, Auth0Authenticator authenticator,
      OnboardingRepository onboardingRepository) {
    return new GetStartDestinationUseCase(api, authenticator, onboardingRepository);
  }
}
