package life.league.albertahealth.features;

import kk.e_2;

import life.league.albertahealth.domain.usecases.GetStartDestinationUseCase;
import life.league.albertahealth.domain.usecases.PrepareAppForLaunchUseCase;

/**
 * Builds AlbertaHealthViewModel from two stored values; every get() makes a new view model and
 * calls get() on both values again.
 */
public final class AlbertaHealthViewModel_Factory implements e_2 {
  private final e_2 getStartDestinationUseCaseProvider;

  private final e_2 prepareAppForLaunchUseCaseProvider;

  private AlbertaHealthViewModel_Factory(
      e_2 getStartDestinationUseCaseProvider,
      e_2 prepareAppForLaunchUseCaseProvider) {
    this.getStartDestinationUseCaseProvider = getStartDestinationUseCaseProvider;
    this.prepareAppForLaunchUseCaseProvider = prepareAppForLaunchUseCaseProvider;
  }

  @Override
  public AlbertaHealthViewModel get() {
    return newInstance((GetStartDestinationUseCase) getStartDestinationUseCaseProvider.get(),
        (PrepareAppForLaunchUseCase) prepareAppForLaunchUseCaseProvider.get());
  }

  public static AlbertaHealthViewModel_Factory create(
      e_2 getStartDestinationUseCaseProvider,
      e_2 prepareAppForLaunchUseCaseProvider) {
    return new AlbertaHealthViewModel_Factory(getStartDestinationUseCaseProvider, prepareAppForLaunchUseCaseProvider);
  }

  /**
   * Path for callers that already hold both use cases; argument order follows the
   * AlbertaHealthViewModel constructor.
   */
  public static AlbertaHealthViewModel newInstance(
      GetStartDestinationUseCase getStartDestinationUseCase,
      PrepareAppForLaunchUseCase prepareAppForLaunchUseCase) {
    return new AlbertaHealthViewModel(getStartDestinationUseCase, prepareAppForLaunchUseCase);
  }
}
