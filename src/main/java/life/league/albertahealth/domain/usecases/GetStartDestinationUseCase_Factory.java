/*
 * Builds GetStartDestinationUseCase objects from three providers: the socket-networking API, an
 * Auth0Authenticator and the OnboardingRepository. create() captures the providers, and get()
 * reads and casts each one once per call. newInstance passes the three values to the constructor
 * in that same order.
 */
package life.league.albertahealth.domain.usecases;

import javax.inject.Provider;

import life.league.albertahealth.features.onboarding.OnboardingRepository;
import life.league.authentication.auth0.Auth0Authenticator;
import life.league.networking.socket.API;

public final class GetStartDestinationUseCase_Factory implements Provider {
  private final Provider apiProvider;

  private final Provider authenticatorProvider;

  private final Provider onboardingRepositoryProvider;

  /**
   * All three parameters are raw Provider, so the compiler cannot catch a swapped argument. The
   * mismatch shows up only as a ClassCastException inside get().
   */
  private GetStartDestinationUseCase_Factory(Provider apiProvider,
      Provider authenticatorProvider,
      Provider onboardingRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public GetStartDestinationUseCase get() {
    // Java evaluates arguments left to right, so the API provider is asked first. If any provider
    // throws, the providers after it are never called.
    return newInstance((API) apiProvider.get(), (Auth0Authenticator) authenticatorProvider.get(),
        (OnboardingRepository) onboardingRepositoryProvider.get());
  }

  public static GetStartDestinationUseCase_Factory create(Provider apiProvider,
      Provider authenticatorProvider,
      Provider onboardingRepositoryProvider) {
    return new GetStartDestinationUseCase_Factory(apiProvider, authenticatorProvider, onboardingRepositoryProvider);
  }

  public static GetStartDestinationUseCase newInstance(API api, Auth0Authenticator authenticator,
      OnboardingRepository onboardingRepository) {
    return new GetStartDestinationUseCase(api, authenticator, onboardingRepository);
  }
}
