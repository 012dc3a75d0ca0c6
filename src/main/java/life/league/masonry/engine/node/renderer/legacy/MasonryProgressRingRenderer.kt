/*
 * Renders a progress-ring node by handing its data to the legacy ProvideProgressRingCard widget
 * and sending deeplink clicks back through the controller. Render first casts the node's
 * properties and requires a config key and legacy screen analytics; if any of these is missing it
 * returns without drawing anything. A click launches a coroutine that runs a raw DEEPLINK action
 * keyed by the node's config key, then records an item click on the parent info when one is
 * present.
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
import life.league.masonry.engine.node.properties.MasonryProgressRingRendererProperties
import life.league.masonry.engine.node.properties.parent.trackItemClicked
import life.league.masonry.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.masonry.engine.node.renderer.unwrap.legacyScreenAnalytics
import life.league.masonry.legacy.usecases.widgets.ProvideProgressRingCard

class MasonryProgressRingRenderer : MasonryRenderer {

    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        val properties = node.properties as? MasonryProgressRingRendererProperties
        val configKey = node.configKey
        // Both the typed properties and a config key are required to render this node
        val unwrap = (if (properties != null && configKey != null) MasonryUnwrapInfo(properties, configKey) else null)
            ?: return
        // The card is not drawn without screen analytics, because both the widget and the click
        // tracking take it.
        val analytics = node.legacyScreenAnalytics() ?: return
        val data = unwrap.properties.data
        val fireAnalyticsEvents = unwrap.properties.fireAnalyticsEvents
        val coroutineScope = rememberCoroutineScope()
        // Remembered against these four inputs, so the click lambda is rebuilt only when the
        // scope, controller, unwrap info or analytics value changes.
        val onDeeplinkClicked: (String) -> Unit = remember(coroutineScope, controller, unwrap, analytics) {
            { deeplink ->
                coroutineScope.launch {
                    controller.actionController.executeRawAction(
                        unwrap.configKey,
                        "DEEPLINK",
                        MasonryDeeplinkAction.Payload(deeplink),
                    )
                    // This runs after executeRawAction returns in the same coroutine, so the click
                    // is not tracked if that call throws.
                    unwrap.properties.parentInfo?.trackItemClicked(analytics)
                }
            }
        }
        val card = ProvideProgressRingCard()
        // The last argument drops null deeplinks, so only non-null links reach the controller.
        card.DisplayWidget(
            modifier,
            data,
            fireAnalyticsEvents,
            analytics,
            null,
            { deeplink -> deeplink?.let(onDeeplinkClicked) },
        )
    }
}
