/*
 * Builds PrepareAppForLaunchUseCase objects from a FeatureFlagsRepository provider and an
 * AppUpdatesHandle provider. create() keeps the providers. Each get() asks both for a value, casts
 * it and passes the pair to newInstance, which calls the constructor. newInstance on its own
 * serves callers that already hold both objects.
 */
package life.league.albertahealth.domain.usecases;

import javax.inject.Provider;

import life.league.appsandsolutions.appupdates.AppUpdatesHandle;
import life.league.core.featureflags.FeatureFlagsRepository;

public final class PrepareAppForLaunchUseCase_Factory implements Provider {
  private final Provider featureFlagsRepositoryProvider;

  private final Provider appUpdatesHandleProvider;

  private PrepareAppForLaunchUseCase_Factory(
      Provider featureFlagsRepositoryProvider,
      Provider appUpdatesHandleProvider) {
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.appUpdatesHandleProvider = appUpdatesHandleProvider;
  }

  @Override
  public PrepareAppForLaunchUseCase get() {
    // The feature-flag provider is read before the app-updates one because arguments are evaluated
    // left to right. If the first provider throws, the second is never asked.
    return newInstance((FeatureFlagsRepository) featureFlagsRepositoryProvider.get(),
        (AppUpdatesHandle) appUpdatesHandleProvider.get());
  }

  public static PrepareAppForLaunchUseCase_Factory create(
      Provider featureFlagsRepositoryProvider,
      Provider appUpdatesHandleProvider) {
    return new PrepareAppForLaunchUseCase_Factory(featureFlagsRepositoryProvider, appUpdatesHandleProvider);
  }

  public static PrepareAppForLaunchUseCase newInstance(
      FeatureFlagsRepository featureFlagsRepository, AppUpdatesHandle appUpdatesHandle) {
    return new PrepareAppForLaunchUseCase(featureFlagsRepository, appUpdatesHandle);
  }
}
