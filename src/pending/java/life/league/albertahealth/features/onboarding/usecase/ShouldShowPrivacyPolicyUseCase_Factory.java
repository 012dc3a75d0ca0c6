package life.league.albertahealth.features.onboarding.usecase;

import kk.e_2;

import life.league.albertahealth.api.AlbertaHealthApi;

/**
 * There is no caching, so each get() yields a new use case. A provider of the wrong type fails at
 * the cast.
 */
public final class ShouldShowPrivacyPolicyUseCase_Factory implements e_2 {
  private final e_2 apiProvider;

  private ShouldShowPrivacyPolicyUseCase_Factory(e_2 apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ShouldShowPrivacyPolicyUseCase get() {
    return newInstance((AlbertaHealthApi) apiProvider.get());
  }

  public static ShouldShowPrivacyPolicyUseCase_Factory create(
      e_2 apiProvider) {
    return new ShouldShowPrivacyPolicyUseCase_Factory(apiProvider);
  }

  public static ShouldShowPrivacyPolicyUseCase newInstance(AlbertaHealthApi api) {
    return new ShouldShowPrivacyPolicyUseCase(api);
  }
}
