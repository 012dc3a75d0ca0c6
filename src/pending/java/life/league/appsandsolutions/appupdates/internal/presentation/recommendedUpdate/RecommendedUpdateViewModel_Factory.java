package life.league.appsandsolutions.appupdates.internal.presentation.recommendedUpdate;

import kk.e_2;

import life.league.appsandsolutions.appupdates.internal.GooglePlayCoreUpdateHandler;
import life.league.appsandsolutions.appupdates.internal.domain.repository.AppUpdatePreferencesRepository;
import life.league.appsandsolutions.appupdates.internal.domain.usecase.CheckRecommendedUpdateUseCase;
import life.league.core.analytics.AnalyticsTracker;

/**
 * Every get() returns a new RecommendedUpdateViewModel with freshly resolved dependencies.
 */
public final class RecommendedUpdateViewModel_Factory implements e_2 {
  private final e_2 checkRecommendedUpdateUseCaseProvider;

  private final e_2 googlePlayCoreUpdateHandlerProvider;

  private final e_2 analyticsTrackerProvider;

  /**
   * Supplies the AppUpdatePreferencesRepository that is passed as updateStorageRepository.
   */
  private final e_2 updateStorageRepositoryProvider;

  private RecommendedUpdateViewModel_Factory(
      e_2 checkRecommendedUpdateUseCaseProvider,
      e_2 googlePlayCoreUpdateHandlerProvider,
      e_2 analyticsTrackerProvider,
      e_2 updateStorageRepositoryProvider) {
    this.checkRecommendedUpdateUseCaseProvider = checkRecommendedUpdateUseCaseProvider;
    this.googlePlayCoreUpdateHandlerProvider = googlePlayCoreUpdateHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.updateStorageRepositoryProvider = updateStorageRepositoryProvider;
  }

  @Override
  public RecommendedUpdateViewModel get() {
    // Argument order must match the RecommendedUpdateViewModel constructor. A mismatched provider
    // type fails only at runtime.
    return newInstance((CheckRecommendedUpdateUseCase) checkRecommendedUpdateUseCaseProvider.get(), (GooglePlayCoreUpdateHandler) googlePlayCoreUpdateHandlerProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get(), (AppUpdatePreferencesRepository) updateStorageRepositoryProvider.get());
  }

  public static RecommendedUpdateViewModel_Factory create(
      e_2 checkRecommendedUpdateUseCaseProvider,
      e_2 googlePlayCoreUpdateHandlerProvider,
      e_2 analyticsTrackerProvider,
      e_2 updateStorageRepositoryProvider) {
    return new RecommendedUpdateViewModel_Factory(checkRecommendedUpdateUseCaseProvider, googlePlayCoreUpdateHandlerProvider, analyticsTrackerProvider, updateStorageRepositoryProvider);
  }

  public static RecommendedUpdateViewModel newInstance(
      CheckRecommendedUpdateUseCase checkRecommendedUpdateUseCase,
      GooglePlayCoreUpdateHandler googlePlayCoreUpdateHandler, AnalyticsTracker analyticsTracker,
      AppUpdatePreferencesRepository updateStorageRepository) {
    return new RecommendedUpdateViewModel(checkRecommendedUpdateUseCase, googlePlayCoreUpdateHandler, analyticsTracker, updateStorageRepository);
  }
}
