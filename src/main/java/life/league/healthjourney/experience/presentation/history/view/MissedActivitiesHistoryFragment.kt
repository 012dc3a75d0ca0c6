/*
 * Hosts the shared Compose history screen in a fragment, configured for missed activity statuses.
 * onCreate first clears cached activities with those statuses, then onCreateView builds a
 * ComposeView whose content passes the statuses, a date grouping rule and two callbacks. Both
 * callbacks go through findNavControllerSafely, so when it returns null a click or close does
 * nothing.
 */
package life.league.healthjourney.experience.presentation.history.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import java.util.Date
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.midnight
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.R
import life.league.healthjourney.experience.Experience
import life.league.healthjourney.experience.domain.models.MISSED_ACTIVITY_STATUSES
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityUiModel
import life.league.healthjourney.experience.presentation.activities.components.uimodel.mapper.toHealthActivityNavigationModel
import life.league.healthjourney.navigation.navigateToHealthActivity

/**
 * Screen listing the activities whose status is one of [MISSED_ACTIVITY_STATUSES].
 */
class MissedActivitiesHistoryFragment : Fragment() {

    companion object {

        @Composable
        private fun MissedActivitiesHistoryFragment.MissedActivitiesContent() {
            ActivitiesHistoryScreen(
                titleRes = R.string.experience_missed_activities_history_screen_title,
                emptyTextRes = R.string.experience_empty_missed_activities_history,
                statuses = MISSED_ACTIVITY_STATUSES,
                groupingCriteria = remember<(HealthActivityUiModel) -> Date> { { it.endDate.midnight() } },
                onCloseButtonClicked = remember(this@MissedActivitiesContent) {
                    { navigateBack() }
                },
                onHealthActivityClicked = remember(this@MissedActivitiesContent) {
                    { activity: HealthActivityUiModel -> navigateToActivity(activity) }
                },
            )
        }

        /**
         * Navigates to the detail screen for the given activity.
         */
        private fun MissedActivitiesHistoryFragment.navigateToActivity(healthActivity: HealthActivityUiModel) {
            // Converts the UI model into its navigation model to get the ids and types that the
            // destination needs.
            val navModel = healthActivity.toHealthActivityNavigationModel()
            findNavControllerSafely()?.navigateToHealthActivity(
                activityId = navModel.activityId,
                activityType = navModel.activityType,
                campaignId = navModel.campaignId,
                campaignType = navModel.campaignType,
            )
        }

        /**
         * Navigates up from this screen.
         */
        private fun MissedActivitiesHistoryFragment.navigateBack() {
            // navigateUp moves to the parent destination defined by the navigation graph.
            findNavControllerSafely()?.navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation with a saved state, and before the view
        // exists, so each time the screen starts with the cached entries for missed statuses
        // removed.
        Experience.component.cacheModule.provideHealthActivitiesCache().clearActivities(MISSED_ACTIVITY_STATUSES)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            MissedActivitiesContent()
        }
    }
}
