package life.league.genesis.commons.compose.component.graph

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import life.league.genesis.commons.compose.component.graph.model.HorizontalBar
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun horizontalBarGraphContent() {
    Column {
        // barPercentage holds the raw step counts, 11567 and 8442, in the same units as maxValue
        // rather than as a 0–100 figure. Both counts sit below 12000.
        val bars = listOf(
            HorizontalBar(label = "Yesterday", value = "11,567 steps", barPercentage = 11567.toFloat(), indicatorColor = null),
            HorizontalBar(
                label = "Weekly avg",
                value = "8,442 steps",
                barPercentage = 8442.toFloat(),
                indicatorColor = GenesisTheme.colors.highlight.borderDefault
            )
        )
        // Seven labels from "0" to "12k" in 2k steps; the last label matches maxValue 12000.
        GenesisHorizontalBarGraph(
            bars = bars,
            yAxisLabels = listOf("0", "2k", "4k", "6k", "8k", "10k", "12k"),
            maxValue = 12000.toFloat()
        )
        OneVerticalSpacer()
        val dotBorderBars = listOf(
            HorizontalBar(label = "Yesterday", value = "11,567 steps", barPercentage = 11567.toFloat(), indicatorColor = null),
            HorizontalBar(
                label = "Weekly avg",
                value = "8,442 steps",
                barPercentage = 8442.toFloat(),
                indicatorColor = GenesisTheme.colors.highlight.borderDefault
            )
        )
        // Same bars and scale as the graph above; only indicatorStyle = 0 differs.
        GenesisHorizontalBarGraph(
            bars = dotBorderBars,
            yAxisLabels = listOf("0", "2k", "4k", "6k", "8k", "10k", "12k"),
            maxValue = 12000.toFloat(),
            indicatorStyle = 0
        )
    }
}
