/*
 * Adapts the standalone activities section into a Masonry custom widget whose taps all become
 * deeplink strings handed to the host.
 */
package life.league.healthjourney.experience.presentation.history.view

import androidx.compose.runtime.Composable
import life.league.healthjourney.experience.presentation.utils.navigateToHealthActivityDetails
import life.league.healthjourney.navigation.HealthJourneyNavigation
import life.league.masonry.contract.data.CustomWidgetUseCase

/**
 * No state is held here; every render builds a fresh section from the host-provided handler.
 */
class StandaloneActivitiesCustomMasonryWidget : CustomWidgetUseCase {
    @Composable
    override fun DisplayCustomWidget(deeplinkHandler: (String)-> Unit) {
        // The action button sends the STANDALONE_ACTIVITIES route as text, and card taps go
        // through navigateToHealthActivityDetails with the same handler, so the host performs all
        // navigation.
        StandaloneActivitiesSection(
            onActionButtonClicked = {
                deeplinkHandler(
                    HealthJourneyNavigation.STANDALONE_ACTIVITIES.toString()
                )
            },
            onHealthActivityClicked = { healthActivity ->
                navigateToHealthActivityDetails(healthActivity, deeplinkHandler)
            }
        )
    }
}
