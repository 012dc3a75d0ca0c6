/*
 * Renders a legacy call-to-action card node by handing its data to DisplayTextButtonCardWidget
 * along with two callbacks. Dismissing sends a WS_DISMISS raw action whose payload carries a
 * callback that records the card in its parent's state. A CTA tap sends a DEEPLINK action under
 * the node's config key and then reports the click through the parent info.
 */
package life.league.masonry.engine.node.renderer.legacy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import life.league.masonry.contract.data.MasonryWidgetAction
import life.league.masonry.engine.action.MasonryDeeplinkAction
import life.league.masonry.engine.action.legacy.MasonryWebSocketDismissAction
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.properties.MasonryCTACardRendererProperties
import life.league.masonry.engine.node.properties.parent.trackItemClicked
import life.league.masonry.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.masonry.engine.node.renderer.unwrap.legacyScreenAnalytics
import life.league.masonry.legacy.usecases.widgets.DisplayTextButtonCardWidget

class MasonryCTACardRenderer : MasonryRenderer {

    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        // The node renders nothing if its properties are not CTA card properties, or if it has no
        // config key or no legacy screen analytics; each check returns before any remembered state
        // is created.
        val properties = node.properties as? MasonryCTACardRendererProperties ?: return
        val configKey = node.configKey ?: return
        val unwrapInfo = MasonryUnwrapInfo(properties, configKey)

        val analyticsTracker = node.legacyScreenAnalytics() ?: return

        val props = unwrapInfo.properties
        val data = props.data
        val fireAnalyticsEvents = props.fireAnalyticsEvents
        val parentNodeInfo = props.parentInfo

        val scope = rememberCoroutineScope()
        val widget = DisplayTextButtonCardWidget()

        // Keyed on scope, controller and parent info, so recompositions reuse the same callback
        // until one of these changes; a null action is ignored and sends nothing.
        val dismissAction = remember(scope, controller, parentNodeInfo) {
            fun(action: MasonryWidgetAction?) {
                action?.let {
                    scope.launch {
                        controller.actionController
                            .executeRawAction(
                                "default",
                                "WS_DISMISS",
                                MasonryWebSocketDismissAction.Payload(it, scope) {
                                    // This lambda is passed inside the payload rather than called
                                    // here, so the parent's dismissed list changes only if
                                    // handling the WS_DISMISS action invokes it.
                                    updateParentStateOnDismiss(
                                        parentNodeInfo,
                                        controller.stateController,
                                    )
                                },
                            )
                    }
                }
            }
        }

        // Opens the card's deeplink and reports the click to the parent section.
        val onCtaTapped = remember(scope, controller, unwrapInfo, analyticsTracker) {
            fun(deeplink: String) {
                // The deeplink action is launched asynchronously, so the click tracking below runs
                // at once, without waiting for the action to finish or succeed.
                scope.launch {
                    controller.actionController
                        .executeRawAction(
                            unwrapInfo.configKey,
                            "DEEPLINK",
                            MasonryDeeplinkAction.Payload(deeplink),
                        )
                }
                val navProps = unwrapInfo.properties
                // Nothing is tracked when the card has no parent info.
                navProps.parentInfo?.trackItemClicked(analyticsTracker)
            }
        }

        // fireAnalyticsEvents is passed to the widget as its enabled flag.
        widget.DisplayWidget(
            modifier = modifier,
            data = data,
            enabled = fireAnalyticsEvents,
            analyticsTracker = analyticsTracker,
            onDismiss = dismissAction,
            deeplinkHandler = onCtaTapped,
        )
    }
}
