/*
 * Builds the side effects for the activity toolbox details screen. The constructor holds every
 * dependency, and each side effect receives only the subset it uses. The class keeps no state
 * beyond its constructor arguments. Each call to sideEffects() creates a fresh list of six new
 * instances, so lists from separate calls share no side-effect objects.
 */
package life.league.healthjourney.activities.activityToolbox.ui.details.state.sideeffect

import life.league.core.analytics.AnalyticsTracker
import life.league.core.navigation.NavigationRouter
import life.league.core.state.SideEffect
import life.league.core.util.StringProvider
import life.league.healthjourney.activities.activityToolbox.domain.repository.ActivityToolboxRepository
import life.league.healthjourney.activities.activityToolbox.domain.usecase.EvaluateBranchingUseCase
import life.league.healthjourney.activities.activityToolbox.domain.usecase.GetActivityToolboxDetailsUseCase
import life.league.healthjourney.activities.activityToolbox.domain.usecase.GetActivityToolboxDetailsWithActivityAndCampaignIdUseCase
import life.league.healthjourney.activities.activityToolbox.domain.usecase.SetActivityCompleteUseCase
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsState
import life.league.healthjourney.activities.legacy.domain.repository.HealthJourneyRepository

/**
 * activityId, campaignId and enrolUser are passed only to the loading side effect. campaignId and
 * enrolUser may be null.
 */
class ActivityToolboxDetailsSideEffects(
    private val activityId: String,
    private val campaignId: String?,
    private val enrolUser: Boolean?,
    private val analyticsTracker: AnalyticsTracker,
    private val navigationRouter: NavigationRouter,
    private val stringProvider: StringProvider,
    private val activityToolboxRepository: ActivityToolboxRepository,
    private val healthJourneyRepository: HealthJourneyRepository,
    private val evaluateBranchingUseCase: EvaluateBranchingUseCase,
    private val getActivityToolboxDetailsUseCase: GetActivityToolboxDetailsUseCase,
    private val getActivityToolboxDetailsWithActivityAndCampaignIdUseCase: GetActivityToolboxDetailsWithActivityAndCampaignIdUseCase,
    private val setActivityCompleteUseCase: SetActivityCompleteUseCase,
) {

    /**
     * Every element must accept ActivityToolboxDetailsState and ActivityToolboxDetailsAction, so
     * the whole set can be handed to one state store as a single list.
     */
    fun sideEffects(): List<SideEffect<ActivityToolboxDetailsState, ActivityToolboxDetailsAction>> = listOf(
        LoadActivityDetailsSideEffect(activityId, campaignId, enrolUser, getActivityToolboxDetailsUseCase, getActivityToolboxDetailsWithActivityAndCampaignIdUseCase, stringProvider),
        MarkActivityDoneSideEffect(setActivityCompleteUseCase, stringProvider),
        OpenLinkSideEffect(navigationRouter, stringProvider),
        PressNextButtonSideEffect(activityToolboxRepository, evaluateBranchingUseCase),
        RemoveActivitySideEffect(healthJourneyRepository, stringProvider),
        ToolboxAnalyticsSideEffect(analyticsTracker),
    )
}
