/*
 * Builds AlbertaHealthViewModel instances from two use-case providers. get takes a value from each
 * provider on every call and passes both to newInstance, the only place the constructor is called.
 * create wraps providers, while newInstance accepts ready-made use cases.
 */
package life.league.albertahealth.features;

import javax.inject.Provider;

import life.league.albertahealth.domain.usecases.GetStartDestinationUseCase;
import life.league.albertahealth.domain.usecases.PrepareAppForLaunchUseCase;

public final class AlbertaHealthViewModel_Factory implements Provider {
  private final Provider getStartDestinationUseCaseProvider;

  private final Provider prepareAppForLaunchUseCaseProvider;

  private AlbertaHealthViewModel_Factory(
      Provider getStartDestinationUseCaseProvider,
      Provider prepareAppForLaunchUseCaseProvider) {
    this.getStartDestinationUseCaseProvider = getStartDestinationUseCaseProvider;
    this.prepareAppForLaunchUseCaseProvider = prepareAppForLaunchUseCaseProvider;
  }

  @Override
  public AlbertaHealthViewModel get() {
    // Both providers are read on each call and new is always used, so every get returns a new view
    // model; argument order must match the constructor's.
    return newInstance((GetStartDestinationUseCase) getStartDestinationUseCaseProvider.get(),
        (PrepareAppForLaunchUseCase) prepareAppForLaunchUseCaseProvider.get());
  }

  public static AlbertaHealthViewModel_Factory create(
      Provider getStartDestinationUseCaseProvider,
      Provider prepareAppForLaunchUseCaseProvider) {
    return new AlbertaHealthViewModel_Factory(getStartDestinationUseCaseProvider, prepareAppForLaunchUseCaseProvider);
  }

  public static AlbertaHealthViewModel newInstance(
      GetStartDestinationUseCase getStartDestinationUseCase,
      PrepareAppForLaunchUseCase prepareAppForLaunchUseCase) {
    return new AlbertaHealthViewModel(getStartDestinationUseCase, prepareAppForLaunchUseCase);
  }
}
