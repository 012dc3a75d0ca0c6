/*
 * Draws a vertical bar chart for a masonry node whose custom widget data parses into
 * VerticalBarChartWidgetData. Render requires custom renderer properties and a non-null config
 * key, then parses the attributes. Only when parsing succeeds does it call VerticalBarGraphWidget
 * with the parsed data. Wrong property types, a missing key and parse errors all end with nothing
 * emitted.
 */
package life.league.aboutme.presentation.masonry.renderers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.aboutme.presentation.masonry.model.VerticalBarChartWidgetData
import life.league.aboutme.presentation.masonry.widgets.VerticalBarGraphWidget
import life.league.core.util.Log
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.properties.MasonryCustomRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.masonry.utils.MasonryCustomWidgetDataParser
import life.league.masonry.utils.MasonryJsonParser

class VerticalBarStackGraphMasonryRenderer : MasonryRenderer {

    companion object {
        /**
         * Type string for this widget; nothing in Render reads it.
         */
        const val TYPE_VERTICAL_BAR_GRAPH_INSIGHT_CARD = "verticalBarChart"
    }

    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier,
    ) {
        // Properties of another class or a null configKey make Render return at once, before any
        // parsing.
        val unwrapInfo = (node.properties as? MasonryCustomRendererProperties)
            ?.let { properties ->
                node.configKey?.let { configKey ->
                    MasonryUnwrapInfo(properties, configKey)
                }
            }
            ?: return
        val properties: MasonryCustomRendererProperties = unwrapInfo.properties

        val customWidgetData = properties.widgetData
        val parser: MasonryJsonParser<VerticalBarChartWidgetData> = MasonryCustomWidgetDataParser()
        // A widget whose attributes cannot be parsed is logged and not rendered
        val widgetData = try {
            // Any Exception thrown here is caught below and turned into null.
            parser.parse(VerticalBarChartWidgetData::class.java, customWidgetData.attributes)
        } catch (e: Exception) {
            Log.e(
                "MasonryCustomWidgetData",
                "Custom widget $customWidgetData cannot be parsed",
                null,
                true,
                mapOf("attributes" to customWidgetData.attributes),
            )
            null
        }

        if(widgetData != null) {
            // Only the parsed data is passed; the controller and modifier are not forwarded to the
            // chart.
            VerticalBarGraphWidget(widgetData)
        }
    }
}
