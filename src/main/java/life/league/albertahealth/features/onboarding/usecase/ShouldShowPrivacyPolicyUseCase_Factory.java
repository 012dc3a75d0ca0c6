/*
 * Yields ShouldShowPrivacyPolicyUseCase objects wired to an AlbertaHealthApi. create stores the
 * Provider, and every get resolves it, casts the value and builds a new use case through
 * newInstance.
 */
package life.league.albertahealth.features.onboarding.usecase;

import javax.inject.Provider;

import life.league.albertahealth.api.AlbertaHealthApi;

public final class ShouldShowPrivacyPolicyUseCase_Factory implements Provider {
  private final Provider apiProvider;

  private ShouldShowPrivacyPolicyUseCase_Factory(Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ShouldShowPrivacyPolicyUseCase get() {
    return newInstance((AlbertaHealthApi) apiProvider.get());
  }

  public static ShouldShowPrivacyPolicyUseCase_Factory create(
      Provider apiProvider) {
    return new ShouldShowPrivacyPolicyUseCase_Factory(apiProvider);
  }

  public static ShouldShowPrivacyPolicyUseCase newInstance(AlbertaHealthApi api) {
    return new ShouldShowPrivacyPolicyUseCase(api);
  }
}
