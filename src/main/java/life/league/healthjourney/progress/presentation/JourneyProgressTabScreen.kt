package life.league.healthjourney.progress.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.healthjourney.core.masonry.JourneyMasonryScreen
import life.league.healthjourney.progress.Progress
import life.league.masonry.engine.action.MasonryDeeplinkAction
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.legacy.analytics.MasonryDefaultAnalytics

@Composable
fun JourneyProgressTabScreen(
    handleDeepLink: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // This is read again on every recomposition; the analytics below are rebuilt when it changes.
    val rootMasonryNodeId = Progress.component.useCaseModule
        .provideFetchProgressTabMasonryRootIdConfigUseCase().invoke()

    // Remembered with the root ID as key, so analytics follows the current root ID when the flag
    // value changes.
    val analytics = remember(rootMasonryNodeId) { MasonryDefaultAnalytics(rootMasonryNodeId, "health journey", "health journey progress") }

    JourneyMasonryScreen(
        rootMasonryNodeId,
        Progress.component.uiServices,
        modifier,
        analytics,
        remember(handleDeepLink) {
            { controller: MasonryController ->
                // Forward Masonry deeplink actions to the caller
                controller.actionController.register(
                    "journey_progress",
                    "DEEPLINK",
                    MasonryDeeplinkAction { actionPayload -> handleDeepLink(actionPayload.url) },
                )
            }
        },
    )
}
