/*
 * Lists every event the rewards program screen can raise, from loading and tab changes to taps and
 * errors. RewardsProgramReducer turns four of them into new state and returns the state unchanged
 * for the rest.
 */
package life.league.healthjourney.rewardsprogram.presentation.program.state

import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.healthjourney.rewardsprogram.presentation.program.contract.RewardsProgramTab
import life.league.healthjourney.rewardsprogram.presentation.program.model.RewardsProgramDetailsUIModel
import androidx.navigation.NavController

sealed class RewardsProgramActions {
    /**
     * Marks loading in the reducer; isLoading stays true until SetTabsAndDetails or ShowError
     * arrives.
     */
    object FetchProgramDetails : RewardsProgramActions()

    data object OnRichTextOnclick : RewardsProgramActions()

    data object NavigateToProgressTab : RewardsProgramActions()

    data class OnGroupClicked(
        val isExpanded: Boolean,
    ) : RewardsProgramActions()

    data class TabLoaded(
        val screenName: String,
    ) : RewardsProgramActions()

    data class SelectTab(
        val selectedTabIndex: Int,
    ) : RewardsProgramActions()

    /**
     * Delivers loaded content in one step; the reducer stores initialTabIndex as the selected tab
     * as given, without a range check against tabs.
     */
    data class SetTabsAndDetails(
        val initialTabIndex: Int,
        val tabs: List<RewardsProgramTab>,
        val details: RewardsProgramDetailsUIModel,
    ) : RewardsProgramActions()

    data class OnActivityClicked(
        val navController: NavController,
        val activityId: String,
        val activityType: HealthJourneyItemDetail.ActivityType,
        val activityName: String,
        val activityStatus: String,
        val activityRequired: Boolean,
    ) : RewardsProgramActions()

    data class ShowError(
        val errorMessage: String,
    ) : RewardsProgramActions()
}
