/*
 * Renders a legacy notification banner node by handing its unwrapped properties and the node's
 * screen analytics to DisplayNotificationBanner. The widget reports two events back through
 * lambdas. A dismiss is sent to the action controller as a WS_DISMISS raw action, and a deeplink
 * is sent as a DEEPLINK raw action. Both are dispatched on a coroutine scope remembered by the
 * composition.
 */
package life.league.masonry.engine.node.renderer.legacy

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import life.league.masonry.engine.action.MasonryDeeplinkAction
import life.league.masonry.engine.action.legacy.MasonryWebSocketDismissAction
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.properties.MasonryNotificationBannerRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.legacyScreenAnalytics
import life.league.masonry.engine.node.renderer.unwrap.unwrap
import life.league.masonry.extension.replaceIfNeeded
import life.league.masonry.legacy.usecases.widgets.DisplayNotificationBanner

/**
 * The padding lambda defaults to empty PaddingValues and is invoked during composition, so callers
 * can supply padding that depends on composition state.
 */
internal class MasonryNotificationBannerRenderer(
    private val overrideContentPadding: @Composable () -> PaddingValues = { PaddingValues() },
) : MasonryRenderer {

    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier
    ) {
        // Without screen analytics nothing is drawn (unwrap throws on other properties).
        val masonry = node.unwrap<MasonryNotificationBannerRendererProperties>()
        val analytics = node.legacyScreenAnalytics() ?: return
        val data = masonry.properties.data
        val fireAnalyticsEvents = masonry.properties.fireAnalyticsEvents
        val parentInfo = masonry.properties.parentInfo
        // This scope is bound to the composition, so any action launched from it is cancelled once
        // the banner leaves the composition.
        val coroutineScope = rememberCoroutineScope()
        val displayNotificationBanner = DisplayNotificationBanner()

        displayNotificationBanner.DisplayWidget(
            modifier.replaceIfNeeded(overrideContentPadding()),
            data,
            fireAnalyticsEvents,
            analytics,
            { masonryAction ->
                if (masonryAction != null) {
                    // A null action from the widget is ignored, and nothing is dispatched.
                    coroutineScope.launch {
                        // The dismiss uses the fixed "default" config key, whereas the deeplink
                        // below uses the node's own configKey.
                        controller.actionController.executeRawAction(
                            "default",
                            "WS_DISMISS",
                            MasonryWebSocketDismissAction.Payload(masonryAction, coroutineScope) {
                                // Callback bundled into the payload; it passes this banner's
                                // parentInfo and the state controller to
                                // updateParentStateOnDismiss.
                                updateParentStateOnDismiss(parentInfo, controller.stateController)
                            },
                        )
                    }
                }
            },
            {
                // The widget's argument is wrapped unchanged in MasonryDeeplinkAction.Payload.
                coroutineScope.launch {
                    controller.actionController.executeRawAction(
                        masonry.configKey,
                        "DEEPLINK",
                        MasonryDeeplinkAction.Payload(it),
                    )
                }
            }
        )
    }
}
