/*
 * Builds ForceUpdateViewModel instances for Dagger. create stores three providers. Each get() call
 * pulls one value from every provider, in constructor order, and passes them to newInstance.
 * Whether the use case, update handler and tracker are shared between view models depends on how
 * those providers are scoped.
 */
package life.league.appsandsolutions.appupdates.internal.presentation.forceUpdate;

import javax.inject.Provider;

import life.league.appsandsolutions.appupdates.internal.GooglePlayCoreUpdateHandler;
import life.league.appsandsolutions.appupdates.internal.domain.usecase.CheckForcedUpdateUseCase;
import life.league.core.analytics.AnalyticsTracker;

public final class ForceUpdateViewModel_Factory implements Provider {
  private final Provider checkForcedUpdateUseCaseProvider;

  private final Provider googlePlayCoreUpdateHandlerProvider;

  private final Provider analyticsTrackerProvider;

  private ForceUpdateViewModel_Factory(
      Provider checkForcedUpdateUseCaseProvider,
      Provider googlePlayCoreUpdateHandlerProvider,
      Provider analyticsTrackerProvider) {
    this.checkForcedUpdateUseCaseProvider = checkForcedUpdateUseCaseProvider;
    this.googlePlayCoreUpdateHandlerProvider = googlePlayCoreUpdateHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ForceUpdateViewModel get() {
    // The casts rely on each provider supplying the matching type; a mismatch surfaces as
    // ClassCastException here, not at create.
    return newInstance((CheckForcedUpdateUseCase) checkForcedUpdateUseCaseProvider.get(), (GooglePlayCoreUpdateHandler) googlePlayCoreUpdateHandlerProvider.get(), (AnalyticsTracker) analyticsTrackerProvider.get());
  }

  public static ForceUpdateViewModel_Factory create(
      Provider checkForcedUpdateUseCaseProvider,
      Provider googlePlayCoreUpdateHandlerProvider,
      Provider analyticsTrackerProvider) {
    return new ForceUpdateViewModel_Factory(checkForcedUpdateUseCaseProvider, googlePlayCoreUpdateHandlerProvider, analyticsTrackerProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no provider involved.
   */
  public static ForceUpdateViewModel newInstance(
      CheckForcedUpdateUseCase checkForcedUpdateUseCase,
      GooglePlayCoreUpdateHandler googlePlayCoreUpdateHandler, AnalyticsTracker analyticsTracker) {
    return new ForceUpdateViewModel(checkForcedUpdateUseCase, googlePlayCoreUpdateHandler, analyticsTracker);
  }
}
