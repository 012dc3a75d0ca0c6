/*
 * Stateless masonry custom widget that renders MissedHealthActivitiesContent. A tap on an activity
 * opens that activity's details, and the action button opens the missed-activities history. Both
 * go through the host's deep-link handler.
 */
package life.league.healthjourney.experience.presentation.progresstab.view

import androidx.compose.runtime.Composable
import life.league.healthjourney.experience.presentation.utils.navigateToHealthActivityDetails
import life.league.healthjourney.navigation.HealthJourneyNavigation
import life.league.masonry.contract.data.CustomWidgetUseCase

internal class MissedHealthActivitiesCustomMasonryWidget() : CustomWidgetUseCase {
    @Composable
    override fun DisplayCustomWidget(deeplinkHandler: (String) -> Unit) {
        // Neither callback records analytics.
        MissedHealthActivitiesContent(
            onHealthActivityClicked = { activity ->
                navigateToHealthActivityDetails(activity, deeplinkHandler)
            },
            onActionButtonClicked = {
                val deepLink = HealthJourneyNavigation.VIEW_MISSED_ACTIVITIES_HISTORY.toString()
                deeplinkHandler.invoke(deepLink)
            },
        )
    }
}
