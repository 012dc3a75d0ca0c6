/*
 * Creates GetHealthAssessmentUrlUseCase objects from one AlbertaHealthApi provider. create() wraps
 * the provider, and each get() fetches the API from it and hands it to newInstance, which calls
 * the constructor.
 */
package life.league.albertahealth.domain.usecases;

import javax.inject.Provider;

import life.league.albertahealth.api.AlbertaHealthApi;

public final class GetHealthAssessmentUrlUseCase_Factory implements Provider {
  private final Provider apiProvider;

  private GetHealthAssessmentUrlUseCase_Factory(Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetHealthAssessmentUrlUseCase get() {
    // A provider that yields anything other than an AlbertaHealthApi fails here with
    // ClassCastException, not when create() is called.
    return newInstance((AlbertaHealthApi) apiProvider.get());
  }

  public static GetHealthAssessmentUrlUseCase_Factory create(
      Provider apiProvider) {
    return new GetHealthAssessmentUrlUseCase_Factory(apiProvider);
  }

  public static GetHealthAssessmentUrlUseCase newInstance(AlbertaHealthApi api) {
    return new GetHealthAssessmentUrlUseCase(api);
  }
}
