/*
 * Renders an image footer node through the DisplayImageFooter widget, passing it the node's data,
 * analytics flag and screen analytics. Nothing is drawn when the properties are of another type,
 * the config key is null or no screen analytics are found.
 */
package life.league.masonry.engine.node.renderer.legacy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.properties.MasonryImageFooterRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.masonry.engine.node.renderer.unwrap.legacyScreenAnalytics
import life.league.masonry.legacy.usecases.widgets.DisplayImageFooter

class MasonryImageFooterRenderer(): MasonryRenderer {
    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier
    ) {
        // The config key is never read after this, but a null key still stops rendering.
        val unwrapInfo = MasonryUnwrapInfo(
            properties = node.properties as? MasonryImageFooterRendererProperties ?: return,
            configKey = node.configKey ?: return
        )
        val screenAnalytics = node.legacyScreenAnalytics() ?: return

        val widget = DisplayImageFooter()
        // Deeplinks from this widget are dropped by the empty handler.
        widget.DisplayWidget(
            modifier = modifier,
            data = unwrapInfo.properties.data,
            fireAnalyticsEvents = unwrapInfo.properties.fireAnalyticsEvents,
            analytics = screenAnalytics,
            onTap = null,
            deeplinkHandler = {}
        )
    }
}
