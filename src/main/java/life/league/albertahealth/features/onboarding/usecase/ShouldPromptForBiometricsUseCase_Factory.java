/*
 * Supplies ShouldPromptForBiometricsUseCase objects from two Providers, one for an
 * Auth0Authenticator and one for a BuildFeature. On every call, get resolves both Providers in
 * that order and hands the results to newInstance. The constructor is private, so create is the
 * only way to build this factory.
 */
package life.league.albertahealth.features.onboarding.usecase;

import javax.inject.Provider;

import life.league.albertahealth.environment.BuildFeature;
import life.league.authentication.auth0.Auth0Authenticator;

public final class ShouldPromptForBiometricsUseCase_Factory implements Provider {
  private final Provider authenticatorProvider;

  private final Provider buildFeatureProvider;

  private ShouldPromptForBiometricsUseCase_Factory(
      Provider authenticatorProvider,
      Provider buildFeatureProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.buildFeatureProvider = buildFeatureProvider;
  }

  @Override
  public ShouldPromptForBiometricsUseCase get() {
    return newInstance((Auth0Authenticator) authenticatorProvider.get(), (BuildFeature) buildFeatureProvider.get());
  }

  public static ShouldPromptForBiometricsUseCase_Factory create(
      Provider authenticatorProvider,
      Provider buildFeatureProvider) {
    return new ShouldPromptForBiometricsUseCase_Factory(authenticatorProvider, buildFeatureProvider);
  }

  /**
   * Lets callers that already hold both collaborators build the use case without going through
   * Providers.
   */
  public static ShouldPromptForBiometricsUseCase newInstance(Auth0Authenticator authenticator,
      BuildFeature buildFeature) {
    return new ShouldPromptForBiometricsUseCase(authenticator, buildFeature);
  }
}
