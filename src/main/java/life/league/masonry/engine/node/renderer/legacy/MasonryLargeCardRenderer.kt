/*
 * Draws a large card node through the DisplayTextLargeVisual widget and wires its two callbacks
 * into the controller's action pipeline. A dismiss callback with an action is sent as a raw
 * "WS_DISMISS" action under the "default" config key. The payload also carries a callback that
 * records the dismissal in the parent's state. A deep-link callback is sent as "DEEPLINK" under
 * the node's own config key, and the item click is then tracked. Nothing is drawn unless the node
 * has the expected property type, a config key and legacy screen analytics.
 */
package life.league.masonry.engine.node.renderer.legacy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import life.league.masonry.engine.action.MasonryDeeplinkAction
import life.league.masonry.engine.action.legacy.MasonryWebSocketDismissAction
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.properties.MasonryLargeCardRendererProperties
import life.league.masonry.engine.node.properties.parent.trackItemClicked
import life.league.masonry.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.masonry.engine.node.renderer.unwrap.legacyScreenAnalytics
import life.league.masonry.legacy.usecases.widgets.DisplayTextLargeVisual

class MasonryLargeCardRenderer : MasonryRenderer {

    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier
    ) {

        // unwrap the node properties together with its config key
        val properties = node.properties as? MasonryLargeCardRendererProperties
        val configKey = node.configKey
        // Both values must be present; if either is missing the function returns before composing
        // any widget.
        val unwrapInfo = if (properties != null && configKey != null) {
            MasonryUnwrapInfo(properties, configKey)
        } else {
            return
        }

        // Without legacy screen analytics the card is not rendered at all.
        val analytics = node.legacyScreenAnalytics() ?: return

        val mainData = unwrapInfo.properties.data
        val fireAnalyticsEvent = unwrapInfo.properties.fireAnalyticsEvents
        val parentInfo = unwrapInfo.properties.parentInfo
        // Coroutines launched here belong to the composition, so they are cancelled when the card
        // leaves it.
        val scope = rememberCoroutineScope()

        // handle widget rendering
        DisplayTextLargeVisual().DisplayWidget(
            modifier,
            mainData,
            fireAnalyticsEvent,
            analytics,
            { action ->
                action?.run {
                    // Scheduling a dismiss action
                    scope.launch {
                        // The dismiss goes under the fixed "default" key rather than the node's
                        // config key, and the same scope is handed to the payload.
                        controller.actionController.executeRawAction(
                            "default",
                            "WS_DISMISS",
                            MasonryWebSocketDismissAction.Payload(this@run, scope) {
                                // With a null parentInfo the helper does nothing.
                                updateParentStateOnDismiss(parentInfo, controller.stateController)
                            }
                        )
                    }
                }
            },
            {
                // handle deep-link action
                scope.launch {
                    // The click tracking below runs right away, without waiting for this launched
                    // action.
                    controller.actionController.executeRawAction(
                        unwrapInfo.configKey,
                        "DEEPLINK",
                        MasonryDeeplinkAction.Payload(it)
                    )
                }

                // tracking item click for analytics
                unwrapInfo.properties.parentInfo?.trackItemClicked(analytics)
            }
        )
    }
}
