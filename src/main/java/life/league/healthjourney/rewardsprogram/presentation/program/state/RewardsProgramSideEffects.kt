/*
 * Carries out the work that rewards program actions trigger beyond changing state: loading the
 * program, choosing the starting tab, saving the tab choice, opening activities and sending
 * analytics events. invoke routes each action to one helper. fetchProgramDetails reads the user
 * time zone, loads the campaign, maps it to UI details and dispatches either SetTabsAndDetails or
 * ShowError through the dispatcher. onSelectTab saves the chosen tab index in SavedStateHandle
 * under SELECTED_TAB_KEY, and the next fetch reads it back, so a restored screen keeps its tab.
 * The analytics helpers need state.details from an earlier successful fetch and send nothing while
 * it is null.
 */
package life.league.healthjourney.rewardsprogram.presentation.program.state

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.first
import life.league.core.analytics.AnalyticsTracker
import life.league.core.state.SideEffect
import life.league.core.util.Log
import life.league.healthjourney.navigation.navigateToHealthActivity
import life.league.healthjourney.rewardsprogram.analytics.trackOnClickActivity
import life.league.healthjourney.rewardsprogram.analytics.trackOnClickGroupCard
import life.league.healthjourney.rewardsprogram.analytics.trackOnClickLinkOnRichText
import life.league.healthjourney.rewardsprogram.analytics.trackOnClickNavigationTab
import life.league.healthjourney.rewardsprogram.analytics.trackOnClickViewAllActivities
import life.league.healthjourney.rewardsprogram.analytics.trackPageLoaded
import life.league.healthjourney.rewardsprogram.domain.models.RewardsProgramCampaign
import life.league.healthjourney.rewardsprogram.domain.usecase.GetRewardsProgramUseCase
import life.league.healthjourney.rewardsprogram.domain.usecase.GetUserTimeZoneUseCase
import life.league.healthjourney.rewardsprogram.presentation.exception.RewardsProgramMissingDataException
import life.league.healthjourney.rewardsprogram.presentation.program.contract.RewardsProgramTab
import life.league.healthjourney.rewardsprogram.presentation.program.mapper.RewardsProgramDetailsUIModelMapper
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class RewardsProgramSideEffects(
    private val programId: String,
    private val pageDeeplink: String?,
    private val tabs: List<RewardsProgramTab>,
    private val getRewardsProgram: GetRewardsProgramUseCase,
    private val getUserTimezone: GetUserTimeZoneUseCase,
    private val detailsUIModelMapper: RewardsProgramDetailsUIModelMapper,
    private val savedStateHandle: SavedStateHandle,
    private val analyticsTracker: AnalyticsTracker,
) : SideEffect<RewardsProgramState, RewardsProgramActions> {

    override suspend fun invoke(
        dispatcher: (RewardsProgramActions) -> Unit,
        state: RewardsProgramState,
        action: RewardsProgramActions
    ) {
        when (action) {
            is RewardsProgramActions.FetchProgramDetails -> fetchProgramDetails(dispatcher)
            is RewardsProgramActions.NavigateToProgressTab -> navigateToProgressTab(dispatcher)
            is RewardsProgramActions.OnActivityClicked -> onActivityClicked(action)
            is RewardsProgramActions.SelectTab -> onSelectTab(state, action)
            is RewardsProgramActions.TabLoaded -> onTabLoaded(state, action)
            is RewardsProgramActions.OnGroupClicked -> onGroupClicked(state)
            is RewardsProgramActions.OnRichTextOnclick -> analyticsTracker.trackOnClickLinkOnRichText()
            // The reducer alone applies these two.
            is RewardsProgramActions.SetTabsAndDetails, is RewardsProgramActions.ShowError -> Unit
        }
    }

    private suspend fun fetchProgramDetails(
        dispatcher: (RewardsProgramActions) -> Unit
    ) {
        // Takes only the first value the time zone flow emits, suspending until one arrives; a
        // null time zone becomes an empty string before it reaches the mapper.
        val timeZone = getUserTimezone().first().orEmpty()
        // A Success result is mapped and dispatched as SetTabsAndDetails, while a Failure result
        // is dispatched as ShowError and then logged.
        when (val rewardsProgramOutcome = getRewardsProgram.invoke(programId)) {
            is Success -> {
                try {
                    val rwProgramCampaign = rewardsProgramOutcome.response
                    // The mapper can throw RewardsProgramMissingDataException. The catch below
                    // turns that into an error state and a log entry instead of letting it leave
                    // this coroutine.
                    val details = detailsUIModelMapper.map(rwProgramCampaign, timeZone)
                    // Use current tab selected (saved state),
                    // if not exists use what it comes from pageDeeplink if exist
                    // else calculate the tab the user should navigate
                    val currentTab = savedStateHandle.get<Int>(SELECTED_TAB_KEY)
                        ?: getInitialTab(pageDeeplink, rwProgramCampaign)

                    // The tabs passed here are the ones given to the constructor, not tabs derived
                    // from the campaign; only the tab index and the details depend on the fetched
                    // data.
                    dispatcher(
                        RewardsProgramActions.SetTabsAndDetails(
                            initialTabIndex = currentTab,
                            tabs = tabs,
                            details = details,
                        )
                    )
                } catch (exception: RewardsProgramMissingDataException) {
                    handleMissingDataException(exception, dispatcher)
                }
            }

            is Failure -> {
                // The error is dispatched before logging, with the program id attached to the log
                // as campaignId metadata.
                dispatcher(RewardsProgramActions.ShowError(rewardsProgramOutcome.errorResponse))
                Log.e(
                    "Rewards.Program",
                    "Fetching Rewards Program failed",
                    th = rewardsProgramOutcome.throwable,
                    metaData = mapOf("campaignId" to programId)
                )
            }
        }
    }

    /**
     * Example: with tabs whose deeplinks are overview and progress, a pageDeeplink of "progress"
     * returns 1. When no tab matches, indexOfFirst returns -1 and the choice falls back to the
     * campaign's progress.
     */
    private fun getInitialTab(
        pageDeeplink: String?,
        rewardsProgramCampaign: RewardsProgramCampaign
    ): Int {
        val tabIndexInDeeplink = tabs.indexOfFirst { it.deeplink == pageDeeplink }
        return if (tabIndexInDeeplink == TAB_NOT_FOUND_INDEX) {
            getInitialTab(rewardsProgramCampaign)
        } else {
            tabIndexInDeeplink
        }
    }

    /***
     * Calculate initial tab:
     *
     * By default, the destination will be the Overview, except when you are participating in
     * the global group and you have registered progress on some tracker,
     * then you will land directly in the Progress tab.
     * (if global progress is not displayed and you have registered progress in any sub-group,
     * you will land directly on the Progress tab as well)
     * */
    private fun getInitialTab(rewardsProgramCampaign: RewardsProgramCampaign): Int {
        // When no tab has the deeplink "overview", index 0 is used. The progress tab below falls
        // back to 0 in the same way, so without a progress tab every user lands on tab 0.
        val overviewTab = tabs.indexOfFirst { it.deeplink == "overview" }.takeIf {
            it != TAB_NOT_FOUND_INDEX
        } ?: DEFAULT_TAB_INDEX

        val progressTab = tabs.indexOfFirst { it.deeplink == "progress" }.takeIf {
            it != TAB_NOT_FOUND_INDEX
        } ?: DEFAULT_TAB_INDEX
        var userHasProgressOnTopCampaign = false
        var userHasProgressOnSubgroupCampaign = false

        rewardsProgramCampaign.apply {
            // A null displayGlobalProgress counts as false, and a null progress counts as 0.
            val hasGlobalProgress = displayGlobalProgress ?: false
            val userProgressTopCampaign = campaignProgress?.current ?: 0

            // Example: displayGlobalProgress true with current 0 gives the overview tab, and
            // sub-groups are not checked at all. displayGlobalProgress false with one child at
            // current 3 gives the progress tab.
            if (hasGlobalProgress && userProgressTopCampaign > 0) {
                userHasProgressOnTopCampaign = true
            } else if (!hasGlobalProgress) {
                childCampaigns?.let {
                    userHasProgressOnSubgroupCampaign =
                        it.any { subCampaign -> (subCampaign.campaignProgress?.current ?: 0) > 0 }
                }
            }
        }

        return if (userHasProgressOnTopCampaign || userHasProgressOnSubgroupCampaign) {
            progressTab
        } else {
            overviewTab
        }
    }

    /**
     * Logs the exception with its cause and the program id, then shows the same message as the
     * error text; a null message becomes the text "null" through toString.
     */
    private fun handleMissingDataException(
        exception: RewardsProgramMissingDataException,
        dispatcher: (RewardsProgramActions) -> Unit
    ) {
        Log.e(
            "Rewards.Program",
            exception.message.toString(),
            th = exception.cause,
            metaData = mapOf("campaignId" to programId)
        )
        dispatcher(
            RewardsProgramActions.ShowError(
                exception.message.toString()
            )
        )
    }

    /**
     * The tab change goes out as a SelectTab action through the dispatcher rather than writing
     * savedStateHandle here. The view-all-activities event is then tracked.
     */
    private fun navigateToProgressTab(dispatcher: (RewardsProgramActions) -> Unit) {
        val progressTabIndex = tabs.indexOfFirst { it.deeplink == "progress" }
        dispatcher(RewardsProgramActions.SelectTab(progressTabIndex))
        analyticsTracker.trackOnClickViewAllActivities()
    }

    private fun onActivityClicked(action: RewardsProgramActions.OnActivityClicked) {
        // Navigation uses the NavController carried by the action. The activity type is passed as
        // its text form, and the same text goes to analytics below.
        action.navController.navigateToHealthActivity(
            activityId = action.activityId,
            activityType = action.activityType.text
        )
        analyticsTracker.trackOnClickActivity(
            campaignActivityId = action.activityId,
            campaignActivityName = action.activityName,
            campaignActivityType = action.activityType.text,
            campaignActivityStatus = action.activityStatus
        )
    }

    /**
     * Sends no event while details or its analytics are null, for example before the first fetch
     * succeeds.
     */
    private fun onGroupClicked(state: RewardsProgramState) {
        state.details?.analytics?.apply {
            analyticsTracker.trackOnClickGroupCard(
                campaignId = campaignId,
                campaignName = campaignName,
                campaignStatus = campaignStatus
            )
        }
    }

    private fun onSelectTab(state: RewardsProgramState, action: RewardsProgramActions.SelectTab) {
        // The index is saved before the analytics check, so it persists even when details are not
        // yet loaded; fetchProgramDetails reads it first on the next load.
        savedStateHandle[SELECTED_TAB_KEY] = action.selectedTabIndex
        state.details?.analytics?.apply {
            analyticsTracker.trackOnClickNavigationTab(
                subDetail = tabs[action.selectedTabIndex].deeplink,
                campaignName = campaignName,
                campaignId = campaignId,
                campaignStatus = campaignStatus
            )
        }
    }

    private fun onTabLoaded(
        state: RewardsProgramState,
        action: RewardsProgramActions.TabLoaded
    ) {
        // Like onGroupClicked, this sends no page-loaded event until details with analytics are
        // present.
        state.details?.analytics?.apply {
            analyticsTracker.trackPageLoaded(
                screenName = action.screenName,
                campaignName = campaignName,
                campaignId = campaignId,
                campaignStatus = campaignStatus
            )
        }
    }

    companion object {
        private const val DEFAULT_TAB_INDEX = 0
        private const val TAB_NOT_FOUND_INDEX = -1
        /**
         * This key is public and is shared between the write in onSelectTab and the read in
         * fetchProgramDetails; TAB_NOT_FOUND_INDEX matches what indexOfFirst returns when nothing
         * matches.
         */
        const val SELECTED_TAB_KEY = "REWARDS_PROGRAM_SELECTED_TAB"
    }
}
