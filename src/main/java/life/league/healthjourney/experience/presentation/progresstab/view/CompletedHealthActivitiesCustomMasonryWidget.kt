/*
 * Connects the completed health activities content to the masonry custom-widget contract, with no
 * stored data or analytics. The action button sends the host the completed-activities history
 * deeplink, and tapping an activity goes through the shared health-activity navigation helper.
 */
package life.league.healthjourney.experience.presentation.progresstab.view

import androidx.compose.runtime.Composable
import life.league.healthjourney.experience.presentation.utils.navigateToHealthActivityDetails
import life.league.healthjourney.navigation.HealthJourneyNavigation
import life.league.masonry.contract.data.CustomWidgetUseCase

internal class CompletedHealthActivitiesCustomMasonryWidget : CustomWidgetUseCase {

    @Composable
    override fun DisplayCustomWidget(deeplinkHandler: (String) -> Unit) {
        CompletedHealthActivitiesContent(
            onActionButtonClicked = {
                deeplinkHandler(
                    HealthJourneyNavigation.VIEW_COMPLETED_ACTIVITIES_HISTORY.toString()
                )
            },
            onHealthActivityClicked = { healthActivity ->
                navigateToHealthActivityDetails(healthActivity, deeplinkHandler)
            }
        )
    }
}
