/*
 * Renders a Masonry node as a chart by turning the node's custom widget data into a ChartResponse
 * and handing it to ChartView. register() builds one renderer with a default string provider, a
 * default date parser and a date formatter bound to the given time zone, and registers it with the
 * renderer controller under "default" and "chart". On each composition, Render reuses the parsed
 * response for the same node and passes it to ChartView together with those three helpers. When
 * the data is missing or cannot be parsed, the error is logged and ChartView receives null instead
 * of the renderer throwing.
 */
package life.league.dashboard.masonry2.chart.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.core.util.Log
import life.league.dashboard.masonry2.ChartDateFormatter
import life.league.dashboard.masonry2.ChartDateParser
import life.league.dashboard.masonry2.DefaultChartDateFormatter
import life.league.dashboard.masonry2.DefaultChartDateParser
import life.league.dashboard.masonry2.DefaultStringProvider
import life.league.dashboard.masonry2.StringProvider
import life.league.dashboard.masonry2.chart.data.ChartResponse
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.core.renderer.MasonryRendererController
import life.league.masonry.engine.node.properties.MasonryCustomRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryUnwrapInfo
import life.league.masonry.utils.MasonryCustomWidgetDataParser
import java.util.TimeZone

/**
 * The constructor is private, so register() is the only way to create an instance.
 */
class ChartRenderer private constructor(
    private val stringProvider: StringProvider,
    private val chartDateParser: ChartDateParser,
    private val chartDateFormatter: ChartDateFormatter,
) : MasonryRenderer {
    @Composable
    override fun Render(
        node: MasonryNode,
        controller: MasonryController,
        modifier: Modifier,
    ) {
        // Keyed on node, so parsing runs again only when a different node is passed in. The
        // resulting value may be null.
        val chartResponse = remember(node) { derivedStateOf { parseChartResponse(node) } }
        ChartView(
            response = chartResponse.value,
            chartDateParser = chartDateParser,
            chartDateFormatter = chartDateFormatter,
            stringProvider = stringProvider,
            modifier = modifier,
        )
    }

    companion object {
        fun register(
            controller: MasonryRendererController,
            context: Context,
            timeZone: TimeZone,
        ) {
            // The formatter gets timeZone here, so this one registered instance formats timestamps
            // for every chart it renders in that zone.
            controller.register(
                "default",
                "chart",
                ChartRenderer(
                    stringProvider = DefaultStringProvider(context),
                    chartDateParser = DefaultChartDateParser(),
                    chartDateFormatter = DefaultChartDateFormatter(timeZone),
                ),
            )
        }

        /**
         * Returns null if the properties are not MasonryCustomRendererProperties, if configKey is
         * null, if there is no widgetData, or if parsing throws.
         */
        private fun parseChartResponse(node: MasonryNode): ChartResponse? {
            val nodeProperties = node.properties as? MasonryCustomRendererProperties
            val configKey = node.configKey
            // Only custom renderer properties with a config key can be unwrapped
            val masonryUnwrapInfo =
                if (nodeProperties != null && configKey != null) {
                    MasonryUnwrapInfo(nodeProperties, configKey)
                } else {
                    null
                }
            val chartResponse =
                masonryUnwrapInfo?.properties
                    ?.widgetData?.let { widgetData ->
                        try {
                            // Deserializes widgetData.attributes into a ChartResponse.
                            MasonryCustomWidgetDataParser<ChartResponse>()
                                .parse(ChartResponse::class.java, widgetData.attributes)
                        } catch (e: Exception) {
                            // Any exception is caught and sent to the crash reporter, with the raw
                            // attributes attached as metadata so the failing payload can be
                            // inspected.
                            Log.e(
                                "MasonryCustomWidgetData",
                                "Custom widget $widgetData cannot be parsed",
                                logToCrashReporter = true,
                                metaData = mapOf("attributes" to widgetData.attributes.toString()),
                            )
                            // A parse failure yields null, so a single bad widget does not crash
                            // composition.
                            null
                        }
                    }
            return chartResponse
        }
    }
}
