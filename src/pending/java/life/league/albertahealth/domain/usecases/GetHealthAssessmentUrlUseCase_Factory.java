package life.league.albertahealth.domain.usecases;

import kk.e_2;

import life.league.albertahealth.api.AlbertaHealthApi;

/**
 * Each get() returns a fresh GetHealthAssessmentUrlUseCase. A provider yielding anything but an
 * AlbertaHealthApi throws ClassCastException on get(), not on create().
 */
public final class GetHealthAssessmentUrlUseCase_Factory implements e_2 {
  private final e_2 apiProvider;

  private GetHealthAssessmentUrlUseCase_Factory(e_2 apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetHealthAssessmentUrlUseCase get() {
    return newInstance((AlbertaHealthApi) apiProvider.get());
  }

  public static GetHealthAssessmentUrlUseCase_Factory create(
      e_2 apiProvider) {
    return new GetHealthAssessmentUrlUseCase_Factory(apiProvider);
  }

  public static GetHealthAssessmentUrlUseCase newInstance(AlbertaHealthApi api) {
    return new GetHealthAssessmentUrlUseCase(api);
  }
}
