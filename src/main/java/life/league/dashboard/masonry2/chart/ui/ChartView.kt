/*
 * Turns a chart response into a graph drawn in a fixed-height box. The public ChartView parses the
 * response with the date parser, then converts it into GraphInfo using the formatter and string
 * provider, and keeps that result for as long as the response stays the same. The private overload
 * then chooses a line, range or bar graph from the runtime type of the graph data. When the
 * response, or the chart converted from it, is null, nothing is drawn at all.
 */
package life.league.dashboard.masonry2.chart.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import life.league.dashboard.masonry2.ChartDateFormatter
import life.league.dashboard.masonry2.ChartDateParser
import life.league.dashboard.masonry2.StringProvider
import life.league.dashboard.masonry2.chart.data.ChartResponse
import life.league.dashboard.masonry2.chart.data.toChart
import life.league.dashboard.masonry2.chart.ui.tooltip.ChartTooltipView
import life.league.dashboard.masonry2.chart.ui.tooltip.toChartTooltipUiModel
import life.league.genesis.commons.compose.component.graph.GenesisBarGraph
import life.league.genesis.commons.compose.component.graph.GraphInfo
import life.league.genesis.commons.compose.component.graph.linegraph.GenesisLineGraph
import life.league.genesis.commons.compose.component.graph.linegraph.model.GenesisLineGraphData
import life.league.genesis.commons.compose.component.graph.model.GenesisBarGraphData
import life.league.genesis.commons.compose.component.graph.rangegraph.GenesisRangeGraph
import life.league.genesis.commons.compose.component.graph.rangegraph.RangeGraphColors
import life.league.genesis.commons.compose.component.graph.rangegraph.model.GenesisRangeGraphData
import life.league.genesis.core.theme.GenesisTheme

/**
 * The bar graph labels every bar up to this many bars.
 */
private const val NUM_OF_MONTHS_IN_YEAR = 12

/**
 * Entry point: the response may be null, and the composable emits nothing until that response
 * converts into a chart.
 */
@Composable
fun ChartView(
    response: ChartResponse?,
    chartDateParser: ChartDateParser,
    chartDateFormatter: ChartDateFormatter,
    stringProvider: StringProvider,
    modifier: Modifier = Modifier
) {
    // The cache is keyed on the response only. A different response reruns the conversion, but new
    // parser, formatter or string provider instances on their own do not.
    val graphInfo =
        remember(response) {
            // toChart may itself return null, so a non-null response does not guarantee a graph.
            val chart = response?.let { response.toChart(chartDateParser) }

            if (response != null && chart != null) {
                chart.toGraphInfo(chartDateFormatter, stringProvider)
            } else {
                null
            }
        }
    // A null graphInfo skips the call entirely, so no empty 410 dp box is laid out.
    graphInfo?.let { ChartView(graphInfo, modifier) }
}

/**
 * Lays out the graph at full width and 410 dp tall, with half spacing on the left and right.
 */
@Composable
private fun ChartView(
    graphInfo: GraphInfo?,
    modifier: Modifier = Modifier
) {
    // graphInfo stays nullable here; a type match on its data in the branches below implies
    // graphInfo is non-null where its members are read.
    val graphData = graphInfo?.data
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .height(410.dp)
                .padding(horizontal = GenesisTheme.spacing.half)
    ) {
        // Dispatches on the data's runtime type, and each graph receives only the parts of
        // GraphInfo it uses.
        when (graphData) {
            is GenesisLineGraphData ->
                GenesisLineGraph(graphInfo, Modifier.fillMaxSize()) { lineGraphMetric ->
                    if (lineGraphMetric.value != null) {
                        // A tooltip is shown only for a point that carries a value; selecting a
                        // point whose value is null shows nothing.
                        ChartTooltipView(model = lineGraphMetric.toChartTooltipUiModel())
                    }
                }
            is GenesisRangeGraphData ->
                GenesisRangeGraph(
                    series = graphData.dataPoints,
                    scale = graphInfo.scale,
                    xAxis = graphInfo.xAxis,
                    yAxis = graphInfo.yAxis,
                    graphContentDescription = graphInfo.description,
                    modifier = Modifier.fillMaxSize(),
                    colors =
                        RangeGraphColors(
                            Color.Transparent,
                            GenesisTheme.colors.decorative.brandPrimaryDark,
                            GenesisTheme.colors.decorative.brandPrimaryBright,
                            GenesisTheme.colors.decorative.brandPrimaryDark,
                            GenesisTheme.colors.onSurface.textPrimary,
                            GenesisTheme.colors.onSurface.textSubdued
                        )
                )
            // The bar graph draws its own tooltip for the selected bar: the header over the bar's
            // measurements.
            is GenesisBarGraphData ->
                GenesisBarGraph(
                    bars = graphData.dataPoints.toList(),
                    barContentDescription = graphInfo.description,
                    modifier = Modifier.fillMaxSize().padding(end = GenesisTheme.spacing.one),
                    xAxisLabel = graphInfo.yAxis.title,
                    yAxisLabel = graphInfo.xAxis.title,
                    header = graphData.tooltipTitle,
                    maxLabels = NUM_OF_MONTHS_IN_YEAR
                )
            // Reached when graphInfo or its data is null, in which case the box keeps its size but
            // stays empty.
            null -> {
               // do nothing
            }
        }
    }
}
