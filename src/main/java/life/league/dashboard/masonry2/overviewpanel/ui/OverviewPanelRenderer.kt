/*
 * Draws a Masonry node of type overviewPanel, in the default namespace, as an OverviewPanelView,
 * and nodes of that type reach this renderer only after register has been called on the renderer
 * controller. For each node, the renderer reads the custom renderer properties and the config key,
 * parses the widget data attributes into an OverviewPanelResponse and converts that into a UI
 * model. A missing piece or a parse failure yields null, and then nothing is drawn.
 */
package life.league.dashboard.masonry2.overviewpanel.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import life.league.core.util.Log
import life.league.dashboard.masonry2.overviewpanel.data.OverviewPanelResponse
import life.league.dashboard.masonry2.overviewpanel.data.toOverviewPanel

import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.core.renderer.MasonryRendererController
import life.league.masonry.engine.node.properties.MasonryCustomRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.masonry.utils.MasonryCustomWidgetDataParser

internal class OverviewPanelRenderer private constructor() : MasonryRenderer {

    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {

        // remember(node) keeps the resolved model across recompositions and resolves it again only
        // when the node changes.
        val uiModel: OverviewPanelUiModel? by remember(node) {
            derivedStateOf {
                resolveUiModel(node)
            }
        }

        // When resolution yields null, this composable emits nothing.
        uiModel?.let { OverviewPanelView(overviewPanelUiModel = it, modifier = modifier) }
    }

    companion object {
        /**
         * The constructor is private, so this is the only place that creates the renderer.
         */
        fun register(rendererController: MasonryRendererController) {
            rendererController.apply {
                register(
                    namespace = "default",
                    type = "overviewPanel",
                    renderer = OverviewPanelRenderer(),
                )
            }
        }
    }

    private fun resolveUiModel(node: MasonryNode): OverviewPanelUiModel? {
        // Each step returns null when its piece is absent: properties of another type, no
        // configKey, or no widgetData.
        val response = (node.properties as? MasonryCustomRendererProperties)
            ?.let { properties -> node.configKey?.let { MasonryUnwrapInfo(properties = properties, configKey = it) } }
            ?.let { (it.properties as? MasonryCustomRendererProperties)?.widgetData }
            ?.let { widgetData ->
                // Unparseable widget data is logged and treated as absent
                try {
                    MasonryCustomWidgetDataParser<OverviewPanelResponse>().parse(OverviewPanelResponse::class.java, widgetData.attributes)
                } catch (e: Exception) {
                    Log.e(
                        "MasonryCustomWidgetData",
                        "Custom widget $widgetData cannot be parsed",
                        null,
                        true,
                        mapOf("attributes" to widgetData.attributes),
                    )
                    null
                }
            }
            ?: return null
        // toOverviewPanel can also return null, which likewise ends with no UI model.
        return response.toOverviewPanel()?.toOverviewPanelUiModel()
    }
}
