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
    // This is read again on every recomposition, unlike the remembered analytics below.
    val rootMasonryNodeId = Progress.component.useCaseModule
        .provideFetchProgressTabMasonryRootIdConfigUseCase().invoke()

    // Remembered without a key, so analytics keeps the first root ID even if the flag value
    // changes later.
    val analytics = remember { MasonryDefaultAnalytics(rootMasonryNodeId, "health journey", "health journey progress") }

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
