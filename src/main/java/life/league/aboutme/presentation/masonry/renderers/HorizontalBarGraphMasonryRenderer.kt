/*
 * Draws a horizontal bar chart for a masonry node whose properties carry custom widget data.
 * Render first checks that the node has custom renderer properties and a config key. It then
 * parses the widget data attributes into HorizontalBarChartWidgetData and passes the result to
 * HorizontalBarGraphWidget. A failed check or a failed parse leaves an empty composition rather
 * than an exception.
 */
package life.league.aboutme.presentation.masonry.renderers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.aboutme.presentation.masonry.model.HorizontalBarChartWidgetData
import life.league.aboutme.presentation.masonry.widgets.HorizontalBarGraphWidget
import life.league.core.util.Log
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.properties.MasonryCustomRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.masonry.utils.MasonryCustomWidgetDataParser
import life.league.masonry.utils.MasonryJsonParser

class HorizontalBarGraphMasonryRenderer : MasonryRenderer {

    companion object {
        /**
         * Type string for this widget; Render itself never reads it.
         */
        const val TYPE_HORIZONTAL_BAR_GRAPH_INSIGHT_CARD = "horizontalBarChart"
    }

    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier,
    ) {
        // Both checks must pass: properties of another class or a null configKey make Render
        // return before anything is emitted.
        val unwrapInfo = (node.properties as? MasonryCustomRendererProperties)
            ?.let { properties ->
                node.configKey?.let { configKey ->
                    MasonryUnwrapInfo(properties, configKey)
                }
            }
            ?: return
        val properties: MasonryCustomRendererProperties = unwrapInfo.properties

        val customWidgetData = properties.widgetData
        // A new parser is built, and parsing repeats, on every recomposition, because neither is
        // remembered.
        val parser: MasonryJsonParser<HorizontalBarChartWidgetData> = MasonryCustomWidgetDataParser()
        // A widget whose attributes cannot be parsed is logged and not rendered
        val widgetData = try {
            parser.parse(HorizontalBarChartWidgetData::class.java, customWidgetData.attributes)
        } catch (e: Exception) {
            // The raw attributes go into the log map, so the failing input can be seen alongside
            // the message.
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
            HorizontalBarGraphWidget(widgetData)
        }
    }
}
