package life.league.appsandsolutions.appupdates.internal.presentation.forceUpdate;

import kk.e_2;

import life.league.appsandsolutions.appupdates.internal.GooglePlayCoreUpdateHandler;
import life.league.appsandsolutions.appupdates.internal.domain.usecase.CheckForcedUpdateUseCase;
import life.league.core.analytics.AnalyticsTracker;

/**
 * Makes a new ForceUpdateViewModel on every get(). Dependencies are resolved then, not when the
 * factory is created.
 */
public final class ForceUpdateViewModel_Factory implements e_2 {
  private final e_2 checkForcedUpdateUseCaseProvider;

  private final e_2 googlePlayCoreUpdateHandlerProvider;

  private final e_2 analyticsTrackerProvider;

  private ForceUpdateViewModel_Factory(
      e_2 checkForcedUpdateUseCaseProvider,
      e_2 googlePlayCoreUpdateHandlerProvider,
      e_2 analyticsTrackerProvider) {
    this.checkForcedUpdateUseCaseProvider = checkForcedUpdateUseCaseProvider;
    this.googlePlayCoreUpdateHandlerProvider = googlePlayCoreUpdateHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ForceUpdateViewModel get() {
    // Argument order must match the ForceUpdateViewModel constructor. A provider that yields
    // another type fails here at runtime.
    return newInstance((CheckForcedUpdateUseCase) checkForcedUpdateUseCaseProvider.get(), (GooglePlayCoreUpdateHandler) googlePlayCoreUpdateHandlerProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get());
  }

  public static ForceUpdateViewModel_Factory create(
      e_2 checkForcedUpdateUseCaseProvider,
      e_2 googlePlayCoreUpdateHandlerProvider,
      e_2 analyticsTrackerProvider) {
    return new ForceUpdateViewModel_Factory(checkForcedUpdateUseCaseProvider, googlePlayCoreUpdateHandlerProvider, analyticsTrackerProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies.
   */
  public static ForceUpdateViewModel newInstance(
      CheckForcedUpdateUseCase checkForcedUpdateUseCase,
      GooglePlayCoreUpdateHandler googlePlayCoreUpdateHandler, AnalyticsTracker analyticsTracker) {
    return new ForceUpdateViewModel(checkForcedUpdateUseCase, googlePlayCoreUpdateHandler, analyticsTracker);
  }
}
