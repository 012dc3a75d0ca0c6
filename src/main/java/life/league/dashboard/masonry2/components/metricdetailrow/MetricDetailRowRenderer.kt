/*
 * Draws a masonry custom widget node as a metric detail card. Render takes
 * MasonryCustomRendererProperties from the node, parses the widget's attributes into a
 * MetricDetailRowResponse, converts that with toUiModel and passes the result to
 * MetricDetailRowCard. Parsing is remembered per widgetData, and a failed parse is logged and
 * leaves the slot empty.
 */
package life.league.dashboard.masonry2.components.metricdetailrow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.core.util.Log
import life.league.masonry.contract.data.MasonryCustomWidgetData
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.core.renderer.MasonryRendererMap
import life.league.masonry.engine.node.properties.MasonryCustomRendererProperties
import life.league.masonry.utils.MasonryCustomWidgetDataParser

/**
 * Renders a MetricDetailRow custom widget as a metric detail card.
 *
 * Registration: `MetricDetailRowRenderer.register(rendererMap)` under `("default", "metricDetailRow")`
 */
internal class MetricDetailRowRenderer : MasonryRenderer {

    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier,
    ) {
        // Nodes with any other property type render nothing and log nothing.
        val properties = node.properties as? MasonryCustomRendererProperties ?: return
        // Keyed on widgetData, so parsing and conversion rerun only when the data changes and not
        // on every recomposition.
        val response = remember(properties.widgetData) {
            parseProperties(properties.widgetData)?.toUiModel()
        }
        response?.let {
            MetricDetailRowCard(it, modifier)
        }
    }

    private fun parseProperties(widgetData: MasonryCustomWidgetData): MetricDetailRowResponse? {
        val jsonParser = MasonryCustomWidgetDataParser<MetricDetailRowResponse>()
        return try {
            // Any Exception from the parser, for example from malformed attributes, is caught
            // below instead of reaching composition.
            jsonParser.parse(MetricDetailRowResponse::class.java, widgetData.attributes)
        } catch (e: Exception) {
            // The whole widget data goes into the message and the raw attributes go into the extra
            // map, so the failing payload can be inspected.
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

    companion object {
        fun register(rendererMap: MasonryRendererMap) {
            rendererMap.register("default", "metricDetailRow", MetricDetailRowRenderer())
        }
    }
}
