/*
 * Turns a progress-bar node into the legacy progress-bar card. It composes nothing when the
 * properties are of another type or the config key or screen analytics are missing. The flow
 * matches the notification-card renderer, except that the caller's modifier is passed through
 * unchanged. A deeplink tap launches a coroutine that executes a raw DEEPLINK action under the
 * config-key namespace and afterwards tracks the click on the parent, if parent info is present.
 */
package life.league.masonry.engine.node.renderer.legacy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import life.league.masonry.engine.action.MasonryDeeplinkAction
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.properties.MasonryProgressBarRendererProperties
import life.league.masonry.engine.node.properties.parent.trackItemClicked
import life.league.masonry.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.masonry.engine.node.renderer.unwrap.legacyScreenAnalytics
import life.league.masonry.legacy.usecases.widgets.DisplayProgressBarCard

/**
 * Renderer for a single progress-bar card, set up entirely in its [Render] override:
 *  1. Unwrap the node's properties.
 *  2. Resolve the screen analytics from the node.
 *  3. Render [DisplayProgressBarCard].
 */
internal class MasonryProgressBarRenderer : MasonryRenderer {

    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier,
    ) {
        // Returning here, before any remember call, means a node failing one of these checks
        // renders nothing.
        val properties = node.properties as? MasonryProgressBarRendererProperties ?: return
        val configKey = node.configKey ?: return
        val info = MasonryUnwrapInfo(properties, configKey)
        val analytics = node.legacyScreenAnalytics() ?: return

        val data = info.properties.data
        val fireAnalyticsEvents = info.properties.fireAnalyticsEvents

        // Actions launched from this scope are cancelled when this composition is disposed.
        val scope = rememberCoroutineScope()
        val displayProgressBarCard = DisplayProgressBarCard()

        // The remembered callback is replaced only when the scope, controller, info or analytics
        // compare unequal to the previous values.
        val deeplinkClick = remember(scope, controller, info, analytics) {
            { deeplink: String ->
                scope.launch {
                    // Tracking waits for this call to return in the same coroutine, so a failed
                    // action skips the click event.
                    controller.actionController.executeRawAction(
                        namespace = info.configKey,
                        type = "DEEPLINK",
                        payload = MasonryDeeplinkAction.Payload(deeplink),
                    )

                    info.properties.parentInfo?.run {
                        trackItemClicked(
                            analytics = analytics,
                        )
                    }
                }
            }
        }

        // The wrapping lambda forwards each deeplink to the remembered callback, and onItemClick
        // is left null.
        displayProgressBarCard.DisplayWidget(
            modifier = modifier,
            data = data,
            trackAnalytics = fireAnalyticsEvents,
            analytics = analytics,
            onItemClick = null,
            deeplinkHandler = { deeplinkClick(it) },
        )
    }
}
