/*
 * Renders MetricDetailsGraphView in three previews, one each for GraphType RANGE, LINE and BAR.
 * Each preview builds a MetricGraphInfo from a GenesisAverageList, the weekly graph info from the
 * matching get helper, and the same highlight text "TODAY". The file also holds a tooltip lambda
 * that hands a LineGraphMetric straight to LineGraphTooltipView.
 */
package life.league.dashboard.presentation.metrics.detail.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import life.league.dashboard.R
import life.league.dashboard.domain.model.GraphType
import life.league.dashboard.presentation.getWeeklyBarGraphInfo
import life.league.dashboard.presentation.getWeeklyLineGraphInfo
import life.league.dashboard.presentation.getWeeklyRangeGraphInfo
import life.league.dashboard.presentation.metrics.detail.model.MetricGraphInfo
import life.league.genesis.commons.compose.component.graph.common.model.GenesisAverage
import life.league.genesis.commons.compose.component.graph.common.model.GenesisAverageList
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import life.league.genesis.commons.compose.component.graph.linegraph.components.LineGraphTooltipView
import life.league.genesis.commons.compose.component.graph.linegraph.model.LineGraphMetric

/**
 * Two averages with distinct first arguments 0 and 1 and different icons and titles, so the range
 * graph shows more than one series at once.
 */
@Preview
@Composable
private fun metricDetailsGraphView_Range_Preview(
) {
    // The graph type and the weekly graph info come in matched pairs, here RANGE with
    // getWeeklyRangeGraphInfo and likewise in the two previews below. A new preview should keep
    // its helper and its GraphType consistent in the same way. Each measurement value here is a
    // range held as one string, such as "110-118".
    MetricDetailsGraphView(
        MetricGraphInfo(
            average = GenesisAverageList(
                listOf(
                    GenesisAverage(
                        0,
                        icon = R.drawable.league_genesis_commons_ic_range_circle,
                        title = "Systolic",
                        measurements = listOf(GenesisMeasurement(value = "110-118", unit = "mmHg"))
                    ),
                    GenesisAverage(
                        1,
                        icon = R.drawable.league_genesis_commons_ic_range_diamond,
                        title = "Diastolic",
                        measurements = listOf(GenesisMeasurement(value = "50-79", unit = "mmHg"))
                    )

                )

            ),
            graphInfo = getWeeklyRangeGraphInfo(),
            graphType = GraphType.RANGE,
            graphHighlightText = "TODAY"
        )
    )
}

/**
 * Only measurements is set here, so the other GenesisAverage parameters take their defaults: no
 * title or icon, unlike the range preview.
 */
@Preview
@Composable
private fun metricDetailsGraphView_line_Preview(
) {
    // This preview pairs getWeeklyLineGraphInfo with GraphType.LINE. Its single average holds one
    // plain value, "12" Km, rather than a range string.
    MetricDetailsGraphView(
        MetricGraphInfo(
            average = GenesisAverageList(
                listOf(
                    GenesisAverage(
                        measurements = listOf(GenesisMeasurement(value = "12", unit = "Km"))
                    )

                )

            ),
            graphInfo = getWeeklyLineGraphInfo(),
            graphType = GraphType.LINE,
            graphHighlightText = "TODAY"
        )
    )
}

/**
 * The bar preview uses the same single "12" Km average as the line preview, so only graphInfo and
 * graphType differ between them. Comparing the two previews isolates how the bar graph renders.
 */
@Preview
@Composable
private fun metricDetailsGraphView_bar_Preview(
) {
    MetricDetailsGraphView(
        MetricGraphInfo(
            average = GenesisAverageList(
                listOf(
                    GenesisAverage(
                        measurements = listOf(GenesisMeasurement(value = "12", unit = "Km"))
                    )

                )

            ),
            graphInfo = getWeeklyBarGraphInfo(),
            graphType = GraphType.BAR,
            graphHighlightText = "TODAY"
        )
    )
}

// Tooltip content for a line graph metric.
internal val lineGraphTooltipContent: @Composable (LineGraphMetric) -> Unit = { lineGraphData ->
    LineGraphTooltipView(lineGraphData)
}
