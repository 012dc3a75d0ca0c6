package life.league.dashboard.presentation.metrics.detail.view

import androidx.compose.runtime.Composable
import life.league.dashboard.R
import life.league.dashboard.domain.model.GraphType
import life.league.dashboard.presentation.weeklyBarGraphInfo
import life.league.dashboard.presentation.weeklyLineGraphInfo
import life.league.dashboard.presentation.weeklyRangeGraphInfo
import life.league.dashboard.presentation.metrics.detail.model.MetricGraphInfo
import life.league.genesis.commons.compose.component.graph.common.model.GenesisAverage
import life.league.genesis.commons.compose.component.graph.common.model.GenesisAverageList
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import life.league.genesis.commons.compose.component.graph.linegraph.components.LineGraphTooltipView
import life.league.genesis.commons.compose.component.graph.linegraph.model.LineGraphMetric

/**
 * Two averages with distinct first arguments 0 and 1 and different icons and labels, so the range
 * graph shows more than one series at once.
 */
@ComponentPreviews
@Composable
private fun metricDetailsGraphView_Range_Preview(
) {
    // Values here are range strings such as "110-118", not single numbers, which is what this
    // RANGE graph type is previewed with.
    MetricDetailsGraphView(
        MetricGraphInfo(
            graphAverages = GenesisAverageList(
                listOf(
                    GenesisAverage(
                        0,
                        icon = R.drawable.league_genesis_commons_ic_range_circle,
                        label = "Systolic",
                        measurements = listOf(GenesisMeasurement(value = "110-118", unit = "mmHg"))
                    ),
                    GenesisAverage(
                        1,
                        icon = R.drawable.league_genesis_commons_ic_range_diamond,
                        label = "Diastolic",
                        measurements = listOf(GenesisMeasurement(value = "50-79", unit = "mmHg"))
                    )

                )

            ),
            graphInfo = weeklyRangeGraphInfo,
            graphType = GraphType.RANGE,
            measureDate = "TODAY"
        )
    )
}

/**
 * Only measurements is set here, so the other GenesisAverage parameters take their defaults: no
 * label or icon, unlike the range preview.
 */
@ComponentPreviews
@Composable
private fun metricDetailsGraphView_line_Preview(
) {
    MetricDetailsGraphView(
        MetricGraphInfo(
            graphAverages = GenesisAverageList(
                listOf(
                    GenesisAverage(
                        measurements = listOf(GenesisMeasurement(value = "12", unit = "Km"))
                    )

                )

            ),
            graphInfo = weeklyLineGraphInfo,
            graphType = GraphType.LINE,
            measureDate = "TODAY"
        )
    )
}

/**
 * Same single-average data as the line preview; only graphInfo and graphType change, so any
 * difference between the two renders comes from the graph type.
 */
@ComponentPreviews
@Composable
private fun metricDetailsGraphView_bar_Preview(
) {
    MetricDetailsGraphView(
        MetricGraphInfo(
            graphAverages = GenesisAverageList(
                listOf(
                    GenesisAverage(
                        measurements = listOf(GenesisMeasurement(value = "12", unit = "Km"))
                    )

                )

            ),
            graphInfo = weeklyBarGraphInfo,
            graphType = GraphType.BAR,
            measureDate = "TODAY"
        )
    )
}

// Tooltip content for a line graph metric.
internal val lineGraphTooltipContent: @Composable (LineGraphMetric) -> Unit = { lineGraphData ->
    LineGraphTooltipView(lineGraphData)
}
