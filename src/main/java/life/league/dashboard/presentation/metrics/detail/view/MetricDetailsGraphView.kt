/*
 * Renders the graph section of a metric details screen: an optional average row above a
 * fixed-height box that holds one of three graph composables. MetricDetailsGraphView chooses the
 * graph from graphInfo.graphType and passes the whole MetricGraphInfo down. The bar and range
 * views then cast graphInfo.data to the data class their library graph needs, so graphType and
 * data must be built to match. Test tags from MetricDetailsGraphViewTestTags mark the average row
 * and the graph box, so UI tests can find them.
 */
package life.league.dashboard.presentation.metrics.detail.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import life.league.dashboard.R
import life.league.dashboard.domain.model.GraphType
import life.league.dashboard.presentation.metrics.detail.model.MetricGraphInfo
import life.league.genesis.commons.compose.component.graph.GenesisBarGraph
import life.league.genesis.commons.compose.component.graph.common.components.GenesisAverageView
import life.league.genesis.commons.compose.component.graph.common.model.GraphHighlight
import life.league.genesis.commons.compose.component.graph.linegraph.GenesisLineGraph
import life.league.genesis.commons.compose.component.graph.model.GenesisBarGraphData
import life.league.genesis.commons.compose.component.graph.rangegraph.GenesisRangeGraph
import life.league.genesis.commons.compose.component.graph.rangegraph.model.GenesisRangeGraphData
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
private fun BarGraphView(info: MetricGraphInfo, modifier: Modifier = Modifier) {
    val graphInfo = info.graphInfo
    // This unchecked cast only succeeds when the data is GenesisBarGraphData. The caller reaches
    // this view for GraphType.BAR, so a BAR info built with any other data throws
    // ClassCastException here.
    val graphData =
        graphInfo.data as GenesisBarGraphData

    GenesisBarGraph(
        bars = graphData.dataPoints.toList(),
        barContentDescription = graphInfo.description,
        modifier = modifier.fillMaxWidth().padding(end = GenesisTheme.spacing.one),
        xAxisLabel = graphInfo.yAxis.title,
        yAxisLabel = graphInfo.xAxis.title,
        header = graphData.tooltipTitle,
    )
}

@Composable
private fun LineGraphView(info: MetricGraphInfo, modifier: Modifier = Modifier) {
    // Passes graphInfo to the line graph unchanged, with an empty trailing content lambda. Unlike
    // the bar graph, it takes all the space the box offers.
    GenesisLineGraph(
        info = info.graphInfo,
        modifier = modifier.fillMaxSize()
    ) {}
}

/**
 * Expects graphInfo.data to be GenesisRangeGraphData, or the cast throws. The highlight badge is
 * drawn only when graphHighlightText is non-null, using the same colour for background and line.
 */
@Composable
private fun RangeGraphView(info: MetricGraphInfo, modifier: Modifier = Modifier) {
    val graphInfo = info.graphInfo
    val data = graphInfo.data as GenesisRangeGraphData
    GenesisRangeGraph(
        series = data.dataPoints,
        scale = graphInfo.scale,
        xAxis = graphInfo.xAxis,
        yAxis = graphInfo.yAxis,
        graphContentDescription = graphInfo.description,
        modifier = modifier.fillMaxSize(),
        highlight = info.graphHighlightText?.let {
            GraphHighlight(
                title = it,
                textStyle = GenesisTheme.typography.overline,
                textColor = GenesisTheme.colors.onSurface.textReversed,
                lineColor = GenesisTheme.colors.decorative.brandPrimaryDark,
                backgroundColor = GenesisTheme.colors.decorative.brandPrimaryDark
            )
        },
    )
}

@Composable
fun MetricDetailsGraphView(graphInfo: MetricGraphInfo) {
    Column {
        // When there are no average items, the whole average row is left out and the graph box
        // sits at the top of the column.
        if (graphInfo.average.items.isNotEmpty()) {
            GenesisAverageView(
                average = graphInfo.average,
                modifier = Modifier
                    .padding(start = GenesisTheme.spacing.one, top = GenesisTheme.spacing.one)
                    .testTag(MetricDetailsGraphViewTestTags.METRIC_DETAILS_AVERAGE_VIEW),
                title = if (graphInfo.graphType != GraphType.RANGE) {
                    stringResource(R.string.dashboard_average)
                } else {
                    null
                }
            )
        }

        // A fixed height of 410 dp gives every graph type the same bounded area. This way
        // fillMaxSize in the line and range views does not depend on the content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(410.dp)
                .padding(horizontal = GenesisTheme.spacing.half)
                .testTag(MetricDetailsGraphViewTestTags.METRIC_DETAILS_GRAPH_VIEW)
        ) {
            // Each branch receives the full MetricGraphInfo, and the chosen view reads or casts
            // graphInfo.data for itself.
            when (graphInfo.graphType) {
                GraphType.LINE -> LineGraphView(info = graphInfo)
                GraphType.RANGE -> RangeGraphView(info = graphInfo)
                GraphType.BAR -> BarGraphView(info = graphInfo)
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewMetricDetailsBarGraph(theme: GDSTheme) {
    GenesisTheme(theme) {

    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewMetricDetailsLineGraph(theme: GDSTheme) {
    GenesisTheme(theme) {

    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewMetricDetailsRangeGraph(theme: GDSTheme) {
    GenesisTheme(theme) {

    }
}
