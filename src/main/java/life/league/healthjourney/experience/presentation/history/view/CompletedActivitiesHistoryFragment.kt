/*
 * Shows the history of completed health activities as a Compose screen, filtered to the completed
 * statuses and grouped by day. On creation it clears cached activities with those statuses, then
 * builds the screen in onCreateView. The screen's close and item-click callbacks either go back or
 * open the chosen activity.
 */
package life.league.healthjourney.experience.presentation.history.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.midnight
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.R
import life.league.healthjourney.experience.Experience
import life.league.healthjourney.experience.domain.models.COMPLETED_ACTIVITY_STATUSES
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityUiModel
import life.league.healthjourney.experience.presentation.activities.components.uimodel.mapper.toHealthActivityNavigationModel
import life.league.healthjourney.navigation.navigateToHealthActivity

class CompletedActivitiesHistoryFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before onCreateView builds the screen, so cached entries with these
        // statuses are removed before the history is composed; it runs again whenever the fragment
        // is recreated.
        Experience.component.cacheModule.provideHealthActivitiesCache().clearActivities(
            COMPLETED_ACTIVITY_STATUSES
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A new ComposeView is created on each onCreateView call, and the same
        // COMPLETED_ACTIVITY_STATUSES list drives both the cache clearing above and the screen's
        // filter.
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // The grouping truncates completedDate to midnight. An activity with no
                // completedDate is grouped by its end date.
                ActivitiesHistoryScreen(
                    titleRes = R.string.experience_completed_activities_history_screen_title,
                    emptyTextRes = R.string.experience_empty_completed_activities_history,
                    statuses = COMPLETED_ACTIVITY_STATUSES,
                    groupingCriteria = { it.completedDate?.midnight() ?: it.endDate.midnight() },
                    onCloseButtonClicked = ::navigateBack,
                    onHealthActivityClicked = ::openActivityDetails
                )
            }
        }
    }

    /**
     * Converts the tapped UI model into its navigation model and passes on its activity and
     * campaign ids and types; if findNavControllerSafely returns null, the tap does nothing.
     */
    private fun openActivityDetails(healthActivity: HealthActivityUiModel) {
        val healthActivityNavigationModel = healthActivity.toHealthActivityNavigationModel()
        findNavControllerSafely()?.navigateToHealthActivity(
            healthActivityNavigationModel.activityId,
            healthActivityNavigationModel.activityType,
            healthActivityNavigationModel.campaignId,
            healthActivityNavigationModel.campaignType
        )
    }
    /**
     * Leaves through navigateUp; like opening details, it does nothing when no NavController is
     * found.
     */
    private fun navigateBack() {
        findNavControllerSafely()?.navigateUp()
    }
}
