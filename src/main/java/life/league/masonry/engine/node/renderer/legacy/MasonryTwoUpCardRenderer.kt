/*
 * Renders a two-up card node by handing its data to the legacy DisplayTwoUpCard widget and turning
 * the widget's deeplink clicks into a DEEPLINK action on the controller. Render first unwraps the
 * node's typed properties and config key, then the node's legacy screen analytics, and draws
 * nothing if any of them is missing. Each click launches a coroutine that runs the action and
 * then, when the properties carry parent info, records the item click against the same screen
 * analytics.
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
import life.league.masonry.engine.node.properties.MasonryTwoUpCardRendererProperties
import life.league.masonry.engine.node.properties.parent.trackItemClicked
import life.league.masonry.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.masonry.engine.node.renderer.unwrap.legacyScreenAnalytics
import life.league.masonry.legacy.usecases.widgets.DisplayTwoUpCard

class MasonryTwoUpCardRenderer : MasonryRenderer {

    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        // Both the type check on the properties and a non-null configKey are required; if either
        // fails, Render returns before composing anything, so the node stays empty.
        val info = (node.properties as? MasonryTwoUpCardRendererProperties)
            ?.let { node.configKey?.let { configKey -> MasonryUnwrapInfo(it, configKey) } } ?: return
        val screenAnalytics = node.legacyScreenAnalytics() ?: return

        // Coroutines launched from this scope are cancelled when Render leaves composition, so a
        // click still in flight at that point is cut off.
        val coroutineScope = rememberCoroutineScope()
        val data = info.properties.data
        val fireAnalyticsEvents = info.properties.fireAnalyticsEvents
        // Keyed on everything the lambda captures, so the same callback instance survives
        // recomposition until one of these values changes.
        val onDeeplinkClick: (String) -> Unit = remember(coroutineScope, controller, info, screenAnalytics) {
            { deeplink: String ->
                coroutineScope.launch {
                    controller.actionController.executeRawAction(
                        info.configKey,
                        "DEEPLINK",
                        MasonryDeeplinkAction.Payload(deeplink),
                    )
                    // Runs only after executeRawAction returns in the same coroutine; if the
                    // action throws, the click is not tracked.
                    info.properties.parentInfo?.trackItemClicked(screenAnalytics)
                }
            }
        }

        // The widget may report a null deeplink; such clicks are dropped here and trigger neither
        // the action nor tracking.
        DisplayTwoUpCard().DisplayWidget(modifier, data, fireAnalyticsEvents, screenAnalytics, null) { deeplink -> deeplink?.let(onDeeplinkClick) }
    }
}
