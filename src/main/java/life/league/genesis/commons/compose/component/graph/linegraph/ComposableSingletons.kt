/*
 * Holds shared composable lambdas for line graph previews. Each preview lambda puts
 * GenesisLineGraph in a full-width, fixed-height Box and builds a GraphInfo from a description,
 * two GraphAxis values, a GraphScale and sample metrics. It passes a tooltip lambda as the content
 * slot, and that lambda draws LineGraphTooltipView for whichever LineGraphMetric the graph hands
 * it. Because these are vals on an object, each lambda is created once and the same instance is
 * reused.
 */
package life.league.genesis.commons.compose.component.graph.linegraph

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.graph.GraphAxis
import life.league.genesis.commons.compose.component.graph.GraphInfo
import life.league.genesis.commons.compose.component.graph.GraphScale
import life.league.genesis.commons.compose.component.graph.linegraph.components.LineGraphTooltipView
import life.league.genesis.commons.compose.component.graph.linegraph.model.LineGraphMetric

object ComposableSingletons {
    /**
     * Content that draws nothing for any metric, for callers that want no tooltip.
     */
    internal val noOpMetricLambda: @Composable (LineGraphMetric) -> Unit = {}

    internal val weeklyTooltipLambda: @Composable (LineGraphMetric) -> Unit = { lineGraphData ->
        LineGraphTooltipView(lineGraphData)
    }

    // Weekly line graph with mock data, shown inside a fixed-height box
    internal val weeklyPreviewLambda: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxWidth().height(500.dp)) {
            // The graph fills the 500dp box. Its seven x labels cover the week, and the y labels
            // 0, 10 and 20 span GraphScale(0, 20).
            GenesisLineGraph(
                GraphInfo(
                    "some description",
                    GraphAxis(
                        "very long x label is on the bottom",
                        7,
                        arrayOf("Mon", "tues", "wed", "thur", "fri", "sat", "sun")
                    ),
                    GraphAxis("very long y label is on the side", 2, arrayOf("0", "10", "20")),
                    GraphScale(0, 20),
                    weeklyLineGraphData
                ),
                Modifier.fillMaxSize(),
                content = weeklyTooltipLambda
            )
        }
    }

    /**
     * Has the same body as weeklyTooltipLambda but is a separate value, used only by the monthly
     * preview.
     */
    internal val monthlyTooltipLambda: @Composable (LineGraphMetric) -> Unit = { lineGraphData ->
        LineGraphTooltipView(lineGraphData)
    }

    // Monthly line graph with mock data, shown inside a fixed-height box
    internal val monthlyPreviewLambda: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxWidth().height(410.dp)) {
            // Uses a shorter 410dp box than the weekly preview, and its y scale runs from 0 to 30.
            GenesisLineGraph(
                GraphInfo(
                    "some description",
                    GraphAxis(
                        "very long x label is on the bottom",
                        5,
                        arrayOf("May 16", "22", "28", "June 3")
                    ),
                    GraphAxis("very long y label is on the side", 2, arrayOf("0", "15", "30222")),
                    GraphScale(0, 30),
                    monthlyLineGraphData
                ),
                Modifier.fillMaxSize(),
                content = monthlyTooltipLambda
            )
        }
    }
}
