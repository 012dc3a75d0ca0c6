/*
 * Supplies a Masonry custom widget that renders the activities tab content. Each of its three
 * click callbacks first navigates through the given deeplink handler and then sends an analytics
 * event.
 */
package life.league.healthjourney.experience.presentation.activities.home.presentation.v2.view

import androidx.compose.runtime.Composable
import life.league.healthjourney.experience.analytics.ExperienceActivitiesTabAnalytics
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityUiModel
import life.league.healthjourney.experience.presentation.utils.navigateToHealthActivityDetails
import life.league.healthjourney.navigation.HealthJourneyNavigation
import life.league.masonry.contract.data.CustomWidgetUseCase

class ActivitiesTabCustomMasonryWidget(
    private val analyticsTracker: ExperienceActivitiesTabAnalytics
) : CustomWidgetUseCase {
    @Composable
    override fun DisplayCustomWidget(deeplinkHandler: (String) -> Unit) {
        // Handles the V2 card model, taking its analytics data from the model's getAnalyticsData
        // call.
        val onHealthActivityClick = { healthActivity: HealthActivityUiModel ->
            navigateToHealthActivityDetails(healthActivity, deeplinkHandler)
            analyticsTracker.trackActivityClicked(healthActivity.getAnalyticsData())
        }

        // The same flow for the V3 card model, whose analytics data is read from a property rather
        // than a method.
        val onHealthActivityCardClick = { healthActivity: HealthActivityCardUiModel ->
            navigateToHealthActivityDetails(healthActivity, deeplinkHandler)
            analyticsTracker.trackActivityClicked(healthActivity.analyticsData)
        }

        // Sends the program library deeplink, built from the navigation value's string form, then
        // records the button click.
        val onExploreLibraryButtonClicked = {
            val navigationDeeplink = HealthJourneyNavigation.PROGRAM_LIBRARY.toString()
            deeplinkHandler(navigationDeeplink)
            analyticsTracker.trackExploreLibraryButtonClicked()
        }

        // The V2 handler goes to onHealthActivityCardClick and the V3 handler to
        // onHealthActivityCardV3Click, so the local names do not match the parameter names one to
        // one.
        ActivitiesTabCustomMasonryWidgetContent(
            onHealthActivityCardClick = onHealthActivityClick,
            onHealthActivityCardV3Click = onHealthActivityCardClick,
            onExploreLibraryButtonClicked = onExploreLibraryButtonClicked
        )
    }
}
