package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.commons.compose.component.graph.GenesisHorizontalBarGraph
import life.league.genesis.commons.compose.component.graph.model.HorizontalBar
import life.league.genesis.core.theme.GenesisTheme

@Preview
@Composable
private fun InsightCardShellPreview() = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // onCapacityIndicatorClick is a no-op because a preview has nothing to navigate to.
    InsightCardShell(
        caption = "Steps",
        body = "You took more steps yesterday than your weekly average. High five!",
        linkText = "see More",
        modifier = Modifier.padding(GenesisTheme.spacing.one),
        headerIcon = GenesisTheme.icons.descriptive.graphTrendingUp,
        headerIconContentDescription = "trending up icon",
        onCapacityIndicatorClick = {},
        graph = {
            GenesisHorizontalBarGraph(
                bars = listOf(
                    HorizontalBar(
                        name = "Yesterday",
                        value = "11,567 steps",
                        barLength = 11_567f
                    ),
                    HorizontalBar(
                        name = "Weekly avg",
                        value = "8,442 steps",
                        barLength = 8_442f,
                        stripeColor = GenesisTheme.colors.highlight.borderDefault
                    )
                ),
                graphScale = listOf(
                    "0", "2k", "4k", "6k", "8k", "10k", "12k"
                ),
                maxScale = 12_000f,
            )
        }
    )
}
