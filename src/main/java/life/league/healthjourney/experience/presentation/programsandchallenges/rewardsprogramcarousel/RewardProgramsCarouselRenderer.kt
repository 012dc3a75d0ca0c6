/*
 * Renders a masonry node as the rewards program carousel. It first checks that the node carries
 * custom renderer properties, a config key and the websocket node type. If any check fails it
 * draws nothing. It then wraps the widget data in RewardsProgramCustomGenericCarousel with
 * progress-tab analytics and hands it a callback that runs deeplinks through the controller.
 */
package life.league.healthjourney.experience.presentation.programsandchallenges.rewardsprogramcarousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.healthjourney.experience.analytics.ExperienceProgressTabAnalytics
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.driver.legacy.MasonryWebSocketNode
import life.league.masonry.engine.node.properties.MasonryCustomRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryUnwrapInfo

class RewardProgramsCarouselRenderer(val analyticsTracker: AnalyticsTracker) : MasonryRenderer {

    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier
    ) {
        // A safe cast, so a node whose properties are of another type yields null here instead of
        // throwing.
        val properties = node.properties as? MasonryCustomRendererProperties
        val nodeConfigKey = node.configKey
        // Both properties and config key must be non-null. Otherwise the whole expression is null
        // and Render returns without drawing anything.
        val unwrapInfo = (if (properties != null && nodeConfigKey != null) {
            MasonryUnwrapInfo(properties, nodeConfigKey)
        } else {
            null
        }) ?: return
        val widget = unwrapInfo.properties.widgetData
        // The node must also be a MasonryWebSocketNode. Any other node type returns here even when
        // it passed the checks above.
        val configKey = (node as? MasonryWebSocketNode)?.configKey ?: return
        // rememberCoroutineScope is tied to this composition, so deeplink coroutines still running
        // are cancelled once the renderer leaves it.
        val scope = rememberCoroutineScope()
        val carousel = RewardsProgramCustomGenericCarousel(
            widget,
            ExperienceProgressTabAnalytics(analyticsTracker),
        )

        // Clicks on the carousel run the tapped deeplink through the masonry action controller
        val callback = remember<(String) -> Unit>(scope, controller, configKey, node) {
            { data: String ->
                scope.launch {
                    // The string the carousel passes in is the deeplink data. The config key and
                    // node go along with it.
                    controller.actionController.executeDeeplinkAction(configKey, data, node)
                }
            }
        }

        // The carousel draws itself and calls back with a string only when the user taps.
        carousel.DisplayCustomWidget(callback)
    }
}
