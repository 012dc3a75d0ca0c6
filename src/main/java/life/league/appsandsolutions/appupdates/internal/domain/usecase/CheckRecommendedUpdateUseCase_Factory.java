/*
 * Wires five dependencies into a CheckRecommendedUpdateUseCase: feature flags, the app updates
 * repository, a CheckIfDialogWasShownUseCase, application properties and the Play Core update
 * handler. get() reads every provider on each call and hands the results to newInstance in
 * constructor order, so a new use case is made each time. The constructor is private, so instances
 * come only from create(). The static newInstance lets callers that already hold all five
 * dependencies build the use case without providers.
 */
package life.league.appsandsolutions.appupdates.internal.domain.usecase;

import javax.inject.Provider;

import life.league.appsandsolutions.appupdates.internal.ApplicationProperties;
import life.league.appsandsolutions.appupdates.internal.GooglePlayCoreUpdateHandler;
import life.league.appsandsolutions.appupdates.internal.domain.repository.AppUpdatesRepository;
import life.league.core.featureflags.FeatureFlagsRepository;

public final class CheckRecommendedUpdateUseCase_Factory implements Provider {
  private final Provider featureFlagsRepositoryProvider;

  private final Provider appUpdatesRepositoryProvider;

  /**
   * Supplies another use case rather than a repository, so each get() may also build a fresh
   * dialog check if this provider is unscoped.
   */
  private final Provider checkIfDialogWasShownUseCaseProvider;

  private final Provider applicationPropertiesProvider;

  /**
   * The cast in get() requires this provider to yield a GooglePlayCoreUpdateHandler.
   */
  private final Provider googlePlayCoreUpdateCheckerProvider;

  private CheckRecommendedUpdateUseCase_Factory(
      Provider featureFlagsRepositoryProvider,
      Provider appUpdatesRepositoryProvider,
      Provider checkIfDialogWasShownUseCaseProvider,
      Provider applicationPropertiesProvider,
      Provider googlePlayCoreUpdateCheckerProvider) {
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.appUpdatesRepositoryProvider = appUpdatesRepositoryProvider;
    this.checkIfDialogWasShownUseCaseProvider = checkIfDialogWasShownUseCaseProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
    this.googlePlayCoreUpdateCheckerProvider = googlePlayCoreUpdateCheckerProvider;
  }

  @Override
  public CheckRecommendedUpdateUseCase get() {
    // Casts and order must match the constructor: flags, updates repository, dialog check,
    // properties, handler. Because the fields are untyped Providers, swapping two create()
    // arguments shows up only here, as a ClassCastException.
    return newInstance((FeatureFlagsRepository) featureFlagsRepositoryProvider.get(), (AppUpdatesRepository) appUpdatesRepositoryProvider.get(), (CheckIfDialogWasShownUseCase) checkIfDialogWasShownUseCaseProvider.get(), (ApplicationProperties) applicationPropertiesProvider.get(), (GooglePlayCoreUpdateHandler) googlePlayCoreUpdateCheckerProvider.get());
  }

  public static CheckRecommendedUpdateUseCase_Factory create(
      Provider featureFlagsRepositoryProvider,
      Provider appUpdatesRepositoryProvider,
      Provider checkIfDialogWasShownUseCaseProvider,
      Provider applicationPropertiesProvider,
      Provider googlePlayCoreUpdateCheckerProvider) {
    return new CheckRecommendedUpdateUseCase_Factory(featureFlagsRepositoryProvider, appUpdatesRepositoryProvider, checkIfDialogWasShownUseCaseProvider, applicationPropertiesProvider, googlePlayCoreUpdateCheckerProvider);
  }

  public static CheckRecommendedUpdateUseCase newInstance(
      FeatureFlagsRepository featureFlagsRepository, AppUpdatesRepository appUpdatesRepository,
      CheckIfDialogWasShownUseCase checkIfDialogWasShownUseCase,
      ApplicationProperties applicationProperties,
      GooglePlayCoreUpdateHandler googlePlayCoreUpdateChecker) {
    // The constructor is called directly, with no null check on the five arguments.
    return new CheckRecommendedUpdateUseCase(featureFlagsRepository, appUpdatesRepository, checkIfDialogWasShownUseCase, applicationProperties, googlePlayCoreUpdateChecker);
  }
}
