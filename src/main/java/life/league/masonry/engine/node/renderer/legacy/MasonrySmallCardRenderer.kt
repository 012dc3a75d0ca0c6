/*
 * Draws a small card node by unwrapping its properties and passing them, with the node's legacy
 * screen analytics, to DisplayTextSmallVisual. Two callbacks carry widget events back into the
 * engine. A deep link click runs a DEEPLINK raw action under the node's config key and then
 * records the click on the parent info. A non-null dismiss action runs a WS_DISMISS raw action
 * whose payload holds a callback that marks the card dismissed in its parent's state.
 */
package life.league.masonry.engine.node.renderer.legacy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import life.league.masonry.contract.data.MasonryWidgetAction
import life.league.masonry.engine.action.MasonryDeeplinkAction
import life.league.masonry.engine.action.legacy.MasonryWebSocketDismissAction
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.properties.MasonrySmallCardRendererProperties
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.masonry.engine.node.properties.parent.trackItemClicked
import life.league.masonry.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.masonry.engine.node.renderer.unwrap.legacyScreenAnalytics
import life.league.masonry.engine.node.renderer.unwrap.unwrap
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics
import life.league.masonry.legacy.usecases.widgets.DisplayTextSmallVisual

/**
 * Renderer для small card виджета.
 * Делегирует работу в legacy виджет DisplayTextSmallVisual.
 *
 * @see MasonryRenderer
 * @see MasonrySmallCardRendererProperties
 * @see DisplayTextSmallVisual
 */
class MasonrySmallCardRenderer : MasonryRenderer {
    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        // Nothing is drawn when the node's properties cannot be unwrapped as small card
        // properties.
        val unwrapped = node.unwrap<MasonrySmallCardRendererProperties>() ?: return

        val screenAnalytics = node.legacyScreenAnalytics()
        // The widget takes non-null screen analytics, so a node without them draws nothing as
        // well.
        if (screenAnalytics == null) return

        val widgetData = unwrapped.properties.data
        val analytics = unwrapped.properties.fireAnalyticsEvents
        val parentInfo = unwrapped.properties.parentInfo

        // Coroutines launched from the click and dismiss callbacks are cancelled when this
        // renderer leaves the composition.
        val scope = rememberCoroutineScope()

        val widget = DisplayTextSmallVisual()

        widget.DisplayWidget(
            modifier,
            widgetData,
            analytics,
            screenAnalytics,
            { action ->
                handleDismissAction(scope, controller, parentInfo, action)
            },
            { deepLink ->
                handleDeeplinkClick(scope, controller, unwrapped, screenAnalytics, deepLink)
            }
        )
    }

    private fun handleDeeplinkClick(
        scope: CoroutineScope,
        controller: MasonryController,
        unwrapped: MasonryUnwrapInfo<MasonrySmallCardRendererProperties>,
        screenAnalytics: MasonryScreenAnalytics,
        deepLink: String,
    ) {
        scope.launch {
            controller.actionController.executeRawAction(
                unwrapped.configKey,
                "DEEPLINK",
                MasonryDeeplinkAction.Payload(deepLink)
            )

            // Runs after executeRawAction returns in this coroutine, and is skipped when the card
            // has no parent info.
            unwrapped.properties.parentInfo?.trackItemClicked(screenAnalytics)
        }
    }

    private fun handleDismissAction(
        scope: CoroutineScope,
        controller: MasonryController,
        parentInfo: MasonryParentNodeInfo?,
        action: MasonryWidgetAction?,
    ) {
        // A null action from the widget is ignored.
        if (action != null) {
            scope.launch {
                // Unlike the deep link path, this uses the fixed key "default" rather than the
                // node's config key, and gives the payload this scope and a callback that updates
                // the parent state.
                controller.actionController.executeRawAction(
                    "default",
                    "WS_DISMISS",
                    MasonryWebSocketDismissAction.Payload(
                        action,
                        scope,
                        { performDismissStateUpdate(parentInfo, controller) }
                    )
                )
            }
        }
    }

    private fun performDismissStateUpdate(
        parentInfo: MasonryParentNodeInfo?,
        controller: MasonryController
    ) {
        // Null parent info is passed on as is, since the extension itself returns early on null.
        parentInfo.updateParentStateOnDismiss(controller.stateController)
    }
}
