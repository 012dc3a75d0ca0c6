/*
 * Adapts the masonry custom-widget contract to health-program content. The widget keeps the widget
 * data it is given. When the host asks it to draw, it renders HealthProgramsWidgetContent with
 * three click callbacks. Each callback turns a tap into a deep-link string and passes it to the
 * host's handler.
 */
package life.league.healthjourney.experience.presentation.progresstab.view

import androidx.compose.runtime.Composable
import life.league.healthjourney.experience.analytics.ExperienceProgressTabAnalytics
import life.league.healthjourney.experience.presentation.utils.navigateToHealthActivityDetails
import life.league.healthjourney.navigation.HealthJourneyNavigation
import life.league.masonry.contract.data.CustomWidgetUseCase
import life.league.masonry.contract.data.MasonryCustomWidgetData

internal class HealthProgramsCustomMasonryWidget(
    private val masonryCustomWidgetData: MasonryCustomWidgetData,
    private val analyticsTracker: ExperienceProgressTabAnalytics,
) : CustomWidgetUseCase {
    @Composable
    override fun DisplayCustomWidget(deeplinkHandler: (String) -> Unit) {
        // A program tap builds the details link from the tapped program's id and hands it to the
        // handler before recording the click with its name, id and type. Activity and library taps
        // send no analytics.
        HealthProgramsWidgetContent(
            onActionButtonClicked = {
                val deepLink = HealthJourneyNavigation.PROGRAM_DETAILS(it.id).toString()
                deeplinkHandler.invoke(deepLink)
                analyticsTracker.trackProgramClicked(it.name, it.id, it.type)
            },
            onNextActivityClicked = { activity ->
                navigateToHealthActivityDetails(activity, deeplinkHandler)
            },
            masonryCustomWidgetData = masonryCustomWidgetData,
            onExploreLibraryButtonClicked = {
                val deepLink = HealthJourneyNavigation.PROGRAM_LIBRARY.toString()
                deeplinkHandler.invoke(deepLink)
            },
        )
    }
}
