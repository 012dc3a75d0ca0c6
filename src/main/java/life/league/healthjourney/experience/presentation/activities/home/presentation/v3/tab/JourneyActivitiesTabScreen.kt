/*
 * Shows the journey activities tab as a masonry screen for the given configKey, using default
 * masonry analytics for that key. Once the screen's controller is ready, a deeplink action is
 * registered under "journey_activities" and "DEEPLINK", so deeplinks tapped on this screen reach
 * the caller's handleDeepLink with the payload's url.
 */
package life.league.healthjourney.experience.presentation.activities.home.presentation.v3.tab

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.healthjourney.core.masonry.JourneyMasonryScreen
import life.league.healthjourney.experience.Experience
import life.league.masonry.engine.action.MasonryDeeplinkAction
import life.league.masonry.legacy.analytics.MasonryDefaultAnalytics

@Composable
fun JourneyActivitiesTabScreen(
    handleDeepLink: (url: String) -> Unit,
    configKey: String,
    modifier: Modifier = Modifier,
) {
    // Kept across recompositions; remember is keyed on configKey, so these analytics follow
    // the current configKey.
    val analytics = remember(configKey) { MasonryDefaultAnalytics(configKey, "health journey", "health journey activities") }
    // The leagueUiServices come from the shared Experience component, so callers supply only the
    // key, the deeplink handler and the modifier.
    JourneyMasonryScreen(
        configKey = configKey,
        leagueUiServices = Experience.component.leagueUiServices,
        modifier = modifier,
        analytics = analytics,
        onControllerReady = { controller ->
            // Route masonry deeplink actions of the activities screen to the host
            controller.actionController.register(
                "journey_activities",
                "DEEPLINK",
                MasonryDeeplinkAction { actionPayload ->
                    handleDeepLink(actionPayload.url)
                }
            )
        },
    )
}
