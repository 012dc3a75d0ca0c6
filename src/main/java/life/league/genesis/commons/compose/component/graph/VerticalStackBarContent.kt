/*
 * Composes one vertical stack bar graph from two VerticalBars series. Each series has an index
 * label, a summary value, seven values and a range label. The column centres its content
 * horizontally, spans the full width and uses the theme's none spacing as side padding.
 */
package life.league.genesis.commons.compose.component.graph

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.commons.compose.component.graph.model.VerticalBars
import life.league.genesis.core.theme.GenesisTheme

/**
 * Takes no parameters; the series list is built from literals on each run.
 */
@Composable
fun verticalStackBarGraphContent() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.none),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Two series of seven values each, all within 0 to 100. The two lists have equal length,
        // so entries line up by position. Only the second series sets barColor.
        val bars: List<VerticalBars> = listOf(
            VerticalBars(
                indexLabel = "Previous week avg",
                indexValue = "32 mins",
                barPercentageValues = listOf(100f, 32f, 45f, 0f, 89f, 56f, 39f),
                label = "Dec 19 - Dec 26",
                barColor = null
            ),
            VerticalBars(
                indexLabel = "Last week avg",
                indexValue = "45 mins",
                barPercentageValues = listOf(80f, 92f, 15f, 80f, 0f, 56f, 19f),
                label = "Dec 27 - Jan 3",
                barColor = GenesisTheme.colors.highlight.borderDefault
            )
        )
        // Only the series list and the y-axis labels are passed here. The five labels step by 15
        // from 0 to 60.
        GenesisVerticalStackBarGraph(
            verticalBarsList = bars,
            yAxisLabels = listOf("0", "15", "30", "45", "60")
        )
    }
}
