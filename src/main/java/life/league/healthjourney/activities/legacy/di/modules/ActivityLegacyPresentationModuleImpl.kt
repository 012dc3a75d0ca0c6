/*
 * Provides a single ViewModelProvider.Factory that can create the removal confirmation, activity
 * details router and item detail view models. Each initializer runs with the CreationExtras of the
 * requesting screen as receiver. It turns those extras into a SavedStateHandle, reads that
 * screen's navigation arguments from it, and combines them with repositories, use cases and common
 * services held by this module. The factory is built once per module instance.
 */
package life.league.healthjourney.activities.legacy.di.modules

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.viewModelFactory
import life.league.core.commonservices.LeagueCommonServices
import life.league.devicescontract.DevicesAdapter
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.healthjourney.activities.legacy.ui.detail.HealthJourneyItemFragmentArgs
import life.league.healthjourney.activities.legacy.ui.detail.HealthJourneyItemViewModel
import life.league.healthjourney.activities.legacy.ui.removal.HealthJourneyRemovalConfirmationBottomSheetDialogArgs
import life.league.healthjourney.activities.legacy.ui.removal.HealthJourneyRemovalConfirmationViewModel
import life.league.healthjourney.activities.router.ActivityDetailsRouterFragmentArgs
import life.league.healthjourney.activities.router.ActivityDetailsRouterViewModel
import life.league.rewards.RewardsAdapter

/**
 * devicesAdapter and rewardsAdapter may be null. In that case the item view model receives a null
 * devices service.
 */
class ActivityLegacyPresentationModuleImpl(
  leagueCommonServices: LeagueCommonServices,
  repositoryModule: ActivityLegacyRepositoryModule,
  val useCaseModule: ActivityLegacyUseCaseModule,
  val devicesAdapter: DevicesAdapter?,
  val rewardsAdapter: RewardsAdapter?,
) : ActivityLegacyPresentationModule {
  /**
   * Returns the same factory object on every read, so all screens using this module share its
   * initializers.
   */
  override val viewModelFactory: ViewModelProvider.Factory get() = _viewModelFactory

  /**
   * The factory only has initializers for the three classes registered below. Adding a view model
   * means adding an `addInitializer` entry here.
   */
  private val _viewModelFactory = viewModelFactory {
    addInitializer(HealthJourneyRemovalConfirmationViewModel::class) {
      createHealthJourneyRemovalConfirmationViewModel(
        repositoryModule,
        leagueCommonServices
      )
    }
    addInitializer(ActivityDetailsRouterViewModel::class) {
      createActivityDetailsRouterViewModel(leagueCommonServices)
    }
    // Passes the outer module explicitly, because inside the initializer `this` is the
    // CreationExtras. The builder needs the module's adapter and use case module.
    addInitializer(HealthJourneyItemViewModel::class){
      createHealthJourneyItemViewModel(
        this@ActivityLegacyPresentationModuleImpl,
        repositoryModule,
        leagueCommonServices,
      )
    }
  }
}

/**
 * Requires the extras to carry what `createSavedStateHandle` needs, namely a saved state registry
 * owner and a view model store owner, as a fragment or dialog provides. Otherwise the handle
 * cannot be created.
 */
private fun CreationExtras.createHealthJourneyRemovalConfirmationViewModel(
  repositoryModule: ActivityLegacyRepositoryModule,
  leagueCommonServices: LeagueCommonServices,
): HealthJourneyRemovalConfirmationViewModel {
  // Arguments are read from the saved state, so they match the dialog's navigation arguments.
  val args = HealthJourneyRemovalConfirmationBottomSheetDialogArgs.fromSavedStateHandle(createSavedStateHandle())
  // Either argument may be absent. The safe calls then pass a null item id or a null user program
  // id instead of failing here.
  return HealthJourneyRemovalConfirmationViewModel(
    args.healthJourneyDetailItem?.id,
    args.healthProgram?.userProgramId,
    repositoryModule.healthJourneyRepository,
    repositoryModule.healthProgramsRepository,
    leagueCommonServices.analyticsTracker,
  )
}

/**
 * Builds the router view model from the router fragment's navigation arguments plus the feature
 * flags repository.
 */
private fun CreationExtras.createActivityDetailsRouterViewModel(
  leagueCommonServices: LeagueCommonServices,
): ActivityDetailsRouterViewModel {
  val args = ActivityDetailsRouterFragmentArgs.fromSavedStateHandle(createSavedStateHandle())
  // The raw `activityType` argument is converted through
  // `HealthJourneyItemDetail.ActivityType.from` before it reaches the view model.
  return ActivityDetailsRouterViewModel(
    args.activityId,
    HealthJourneyItemDetail.ActivityType.from(args.activityType),
    args.campaignId,
    args.campaignType,
    leagueCommonServices.featureFlagsRepository,
  )
}

/**
 * Gathers the item screen's navigation arguments and hands them to the view model, together with
 * the journey repository and two lazily created use cases from the use case module.
 */
private fun CreationExtras.createHealthJourneyItemViewModel(
  presentationModule: ActivityLegacyPresentationModuleImpl,
  repositoryModule: ActivityLegacyRepositoryModule,
  leagueCommonServices: LeagueCommonServices,
): HealthJourneyItemViewModel {
  val args = HealthJourneyItemFragmentArgs.fromSavedStateHandle(createSavedStateHandle())
  // When no devices adapter is present, the safe call yields a null `devicesService`.
  return HealthJourneyItemViewModel(
    args.healthJourneyItemId,
    args.campaignId,
    args.activityId,
    args.campaignType,
    devicesService = presentationModule.devicesAdapter?.devicesService,
    healthJourneyRepository = repositoryModule.healthJourneyRepository,
    getChallengesFeatureFlagUseCase = presentationModule.useCaseModule.provideGetChallengesFeatureFlagUseCase,
    getActivityCompletionVerificationUseCase = presentationModule.useCaseModule.provideGetActivityCompletionVerificationUseCase,
  )
}
