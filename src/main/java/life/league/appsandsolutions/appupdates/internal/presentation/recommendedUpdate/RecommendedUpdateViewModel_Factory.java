/*
 * Builds RecommendedUpdateViewModel instances for Dagger. create captures four providers, and
 * every get() call asks each one for a value. It passes the values by position to newInstance,
 * which calls the constructor. The order must match the constructor: use case, update handler,
 * tracker, then preferences repository.
 */
package life.league.appsandsolutions.appupdates.internal.presentation.recommendedUpdate;

import javax.inject.Provider;

import life.league.appsandsolutions.appupdates.internal.GooglePlayCoreUpdateHandler;
import life.league.appsandsolutions.appupdates.internal.domain.repository.AppUpdatePreferencesRepository;
import life.league.appsandsolutions.appupdates.internal.domain.usecase.CheckRecommendedUpdateUseCase;
import life.league.core.analytics.AnalyticsTracker;

public final class RecommendedUpdateViewModel_Factory implements Provider {
  private final Provider checkRecommendedUpdateUseCaseProvider;

  private final Provider googlePlayCoreUpdateHandlerProvider;

  private final Provider analyticsTrackerProvider;

  /**
   * Supplies the AppUpdatePreferencesRepository; named after the constructor parameter
   * updateStorageRepository.
   */
  private final Provider updateStorageRepositoryProvider;

  private RecommendedUpdateViewModel_Factory(
      Provider checkRecommendedUpdateUseCaseProvider,
      Provider googlePlayCoreUpdateHandlerProvider,
      Provider analyticsTrackerProvider,
      Provider updateStorageRepositoryProvider) {
    this.checkRecommendedUpdateUseCaseProvider = checkRecommendedUpdateUseCaseProvider;
    this.googlePlayCoreUpdateHandlerProvider = googlePlayCoreUpdateHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.updateStorageRepositoryProvider = updateStorageRepositoryProvider;
  }

  @Override
  public RecommendedUpdateViewModel get() {
    // Providers are read in declaration order on each call; a provider of the wrong type fails
    // with ClassCastException here.
    return newInstance((CheckRecommendedUpdateUseCase) checkRecommendedUpdateUseCaseProvider.get(), (GooglePlayCoreUpdateHandler) googlePlayCoreUpdateHandlerProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(), (AppUpdatePreferencesRepository) updateStorageRepositoryProvider.get());
  }

  public static RecommendedUpdateViewModel_Factory create(
      Provider checkRecommendedUpdateUseCaseProvider,
      Provider googlePlayCoreUpdateHandlerProvider,
      Provider analyticsTrackerProvider,
      Provider updateStorageRepositoryProvider) {
    return new RecommendedUpdateViewModel_Factory(checkRecommendedUpdateUseCaseProvider, googlePlayCoreUpdateHandlerProvider, analyticsTrackerProvider, updateStorageRepositoryProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies, bypassing the providers.
   */
  public static RecommendedUpdateViewModel newInstance(
      CheckRecommendedUpdateUseCase checkRecommendedUpdateUseCase,
      GooglePlayCoreUpdateHandler googlePlayCoreUpdateHandler, AnalyticsTracker analyticsTracker,
      AppUpdatePreferencesRepository updateStorageRepository) {
    return new RecommendedUpdateViewModel(checkRecommendedUpdateUseCase, googlePlayCoreUpdateHandler, analyticsTracker, updateStorageRepository);
  }
}
