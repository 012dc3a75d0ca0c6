/*
 * Composes two horizontal bar graphs stacked in a column, with a spacer between them. Each graph
 * gets the same two HorizontalBar entries, a seven-label x axis and a maxValue of 12000, which
 * matches the axis's last label.
 */
package life.league.genesis.commons.compose.component.graph

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import life.league.genesis.commons.compose.component.graph.model.HorizontalBar
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

/**
 * Takes no parameters; both bar lists are rebuilt from literals whenever this runs.
 */
@Composable
fun horizontalBarGraphContent() {
    Column {
        // value holds the raw step counts, 11567 and 8442, in the same units as maxValue
        // rather than as a 0–100 figure. Both counts sit below 12000.
        val bars = listOf(
            HorizontalBar(label = "Yesterday", subLabel = "11,567 steps", value = 11567.toFloat(), barColor = null),
            HorizontalBar(
                label = "Weekly avg",
                subLabel = "8,442 steps",
                value = 8442.toFloat(),
                barColor = GenesisTheme.colors.highlight.borderDefault
            )
        )
        // The axis labels step by 2k from 0 to 12k, so the label at index i stands for i × 2000.
        // The weekly average of 8442 falls between the 8k and 10k labels.
        GenesisHorizontalBarGraph(
            bars = bars,
            xAxisLabels = listOf("0", "2k", "4k", "6k", "8k", "10k", "12k"),
            maxValue = 12000.toFloat()
        )
        // This spacer is the only vertical separation between the two graphs in this column.
        OneVerticalSpacer()
        val dotBorderBars = listOf(
            HorizontalBar(label = "Yesterday", subLabel = "11,567 steps", value = 11567.toFloat(), barColor = null),
            HorizontalBar(
                label = "Weekly avg",
                subLabel = "8,442 steps",
                value = 8442.toFloat(),
                barColor = GenesisTheme.colors.highlight.borderDefault
            )
        )
        // Same bars and scale as the graph above.
        GenesisHorizontalBarGraph(
            bars = dotBorderBars,
            xAxisLabels = listOf("0", "2k", "4k", "6k", "8k", "10k", "12k"),
            maxValue = 12000.toFloat()
        )
    }
}
