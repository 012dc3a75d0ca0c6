/*
 * Assembles a CheckForcedUpdateUseCase from three dependencies: feature flags, application
 * properties and a GooglePlayCoreUpdateHandler. get() reads each provider and passes the results
 * to newInstance, which builds a new use case every time. The constructor is private, so instances
 * come only from create().
 */
package life.league.appsandsolutions.appupdates.internal.domain.usecase;

import javax.inject.Provider;

import life.league.appsandsolutions.appupdates.internal.ApplicationProperties;
import life.league.appsandsolutions.appupdates.internal.GooglePlayCoreUpdateHandler;
import life.league.core.featureflags.FeatureFlagsRepository;

public final class CheckForcedUpdateUseCase_Factory implements Provider {
  private final Provider featureFlagsRepositoryProvider;

  private final Provider applicationPropertiesProvider;

  /**
   * Despite the field name, the cast in get() requires this provider to yield a
   * GooglePlayCoreUpdateHandler.
   */
  private final Provider googlePlayCoreUpdateCheckerProvider;

  private CheckForcedUpdateUseCase_Factory(
      Provider featureFlagsRepositoryProvider,
      Provider applicationPropertiesProvider,
      Provider googlePlayCoreUpdateCheckerProvider) {
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
    this.googlePlayCoreUpdateCheckerProvider = googlePlayCoreUpdateCheckerProvider;
  }

  @Override
  public CheckForcedUpdateUseCase get() {
    // Arguments must follow the use case constructor order of flags, properties, then handler. The
    // fields are untyped Providers, so a provider of the wrong type surfaces here as
    // ClassCastException.
    return newInstance((FeatureFlagsRepository) featureFlagsRepositoryProvider.get(), (ApplicationProperties) applicationPropertiesProvider.get(), (GooglePlayCoreUpdateHandler) googlePlayCoreUpdateCheckerProvider.get());
  }

  public static CheckForcedUpdateUseCase_Factory create(
      Provider featureFlagsRepositoryProvider,
      Provider applicationPropertiesProvider,
      Provider googlePlayCoreUpdateCheckerProvider) {
    return new CheckForcedUpdateUseCase_Factory(featureFlagsRepositoryProvider, applicationPropertiesProvider, googlePlayCoreUpdateCheckerProvider);
  }

  public static CheckForcedUpdateUseCase newInstance(FeatureFlagsRepository featureFlagsRepository,
      ApplicationProperties applicationProperties,
      GooglePlayCoreUpdateHandler googlePlayCoreUpdateChecker) {
    // The constructor is called directly with no null check on any argument.
    return new CheckForcedUpdateUseCase(featureFlagsRepository, applicationProperties, googlePlayCoreUpdateChecker);
  }
}
