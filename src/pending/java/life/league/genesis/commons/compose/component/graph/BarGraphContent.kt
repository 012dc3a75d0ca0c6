package life.league.genesis.commons.compose.component.graph

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.graph.model.Bar
import life.league.genesis.core.theme.GenesisTheme

/**
 * Sample screen stacking three bar graphs: a seven-day set, a thirty-day set and a loading state.
 * Each graph gets the same width, padding and 410.dp height, so the three can be compared
 * directly.
 */
@Composable
fun barGraphContent() {
    // The three graphs are at least 3 × 410 = 1230dp tall before padding, so the column scrolls
    // instead of clipping. Inside verticalScroll the children get an unbounded max height, which
    // is why each graph sets a fixed height rather than filling the space.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Seven bars, Monday to Sunday. Each bar with a value carries verticalText as a two-item
        // list, the number as text and then the unit, and that number matches value (2f gives
        // "2"). Tuesday sets value and verticalText to null together. footerText is set only from
        // Wednesday on; Monday and Tuesday leave it out.
        val recentGraphBars = listOf(
            Bar(
                value = 2f, verticalText = listOf("2", "Km"), horizontalText = "Mon",
                description = "Monday, May 31, total distance is 2 Km",
                contentAnnotation = "May 31, 2022"
            ),
            Bar(
                value = null, verticalText = null, horizontalText = "Tue",
                description = "Tuesday, June 1, total distance is 8 Km",
                contentAnnotation = "June 1, 2022"
            ),
            Bar(
                value = 1f, verticalText = listOf("1", "Km"), horizontalText = "Wed",
                description = "Wednesday, June 2, total distance is 1 Km",
                contentAnnotation = "June 2, 2022",
                footerText = "Today"
            ),
            Bar(
                value = 1f, verticalText = listOf("1", "Km"), horizontalText = "Thu",
                description = "Bar 4",
                contentAnnotation = "June 3, 2022",
                footerText = "Today"
            ),
            Bar(
                value = 1f, verticalText = listOf("1", "Km"), horizontalText = "Fri",
                description = "Bar 5",
                contentAnnotation = "June 4, 2022",
                footerText = "Today"
            ),
            Bar(
                value = 1f, verticalText = listOf("1", "Km"), horizontalText = "Sat",
                description = "Bar 6",
                contentAnnotation = "June 5, 2022",
                footerText = "Today"
            ),
            Bar(
                value = 1f, verticalText = listOf("1", "Km"), horizontalText = "Sun",
                description = "Bar 7",
                contentAnnotation = "Today, 3:45 PM",
                footerText = "Today"
            )
        )
        // The description and axis labels are plain strings passed straight through.
        // labelBarExpandable is the same phrase the per-bar descriptions use ("total distance").
        GenesisBarGraph(
            bars = recentGraphBars,
            description = "Bar graph for May 31 to June 6, X axis is Day of the week, Y axis is Distance in Km",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf, vertical = GenesisTheme.spacing.oneAndHalf)
                .height(410.dp),
            yAxisLabel = "Distance(Km)",
            xAxisLabel = "Day of the week",
            labelBarExpandable = "total distance"
        )

        // Thirty bars, June 1 to 30. The values cycle through 2, 8, 15, 24 and 1, so the peak is
        // 24. June 3 and 4 are both null, which puts two empty slots next to each other. Only the
        // last bar sets footerText, and its contentAnnotation is a time instead of a date.
        val graphBars = listOf(
            Bar(value = 2f, verticalText = listOf("2", "Km"), horizontalText = "Jun 1", description = "Bar 1", contentAnnotation = "June 1, 2022"),
            Bar(value = 8f, verticalText = listOf("8", "Km"), horizontalText = "Jun 2", description = "Bar 2", contentAnnotation = "June 2, 2022"),
            Bar(value = null, verticalText = null, horizontalText = "Jun 3", description = "Bar 3", contentAnnotation = "June 3, 2022"), // just wanna have a gap
            Bar(value = null, verticalText = null, horizontalText = "Jun 4", description = "Bar 4", contentAnnotation = "June 4, 2022"),
            Bar(value = 15f, verticalText = listOf("15", "Km"), horizontalText = "Jun 5", description = "Bar 5", contentAnnotation = "June 5, 2022"),
            Bar(value = 2f, verticalText = listOf("2", "Km"), horizontalText = "Jun 6", description = "Bar 6", contentAnnotation = "June 6, 2022"),
            Bar(value = 8f, verticalText = listOf("8", "Km"), horizontalText = "Jun 7", description = "Bar 7", contentAnnotation = "June 7, 2022"),
            Bar(value = 1f, verticalText = listOf("1", "Km"), horizontalText = "Jun 8", description = "Bar 8", contentAnnotation = "June 8, 2022"),
            Bar(value = 24f, verticalText = listOf("24", "Km"), horizontalText = "Jun 9", description = "Bar 9", contentAnnotation = "June 9, 2022"),
            Bar(value = 15f, verticalText = listOf("15", "Km"), horizontalText = "Jun 10", description = "Bar 10", contentAnnotation = "June 10, 2022"),
            Bar(value = 2f, verticalText = listOf("2", "Km"), horizontalText = "Jun 11", description = "Bar 11", contentAnnotation = "June 11, 2022"),
            Bar(value = 8f, verticalText = listOf("8", "Km"), horizontalText = "Jun 12", description = "Bar 12", contentAnnotation = "June 12, 2022"),
            Bar(value = 1f, verticalText = listOf("1", "Km"), horizontalText = "Jun 13", description = "Bar 13", contentAnnotation = "June 13, 2022"),
            Bar(value = 24f, verticalText = listOf("24", "Km"), horizontalText = "Jun 14", description = "Bar 14", contentAnnotation = "June 14, 2022"),
            Bar(value = 15f, verticalText = listOf("15", "Km"), horizontalText = "Jun 15", description = "Bar 15", contentAnnotation = "June 15, 2022"),
            Bar(value = 2f, verticalText = listOf("2", "Km"), horizontalText = "Jun 16", description = "Bar 16", contentAnnotation = "June 16, 2022"),
            Bar(value = 8f, verticalText = listOf("8", "Km"), horizontalText = "Jun 17", description = "Bar 17", contentAnnotation = "June 17, 2022"),
            Bar(value = 1f, verticalText = listOf("1", "Km"), horizontalText = "Jun 18", description = "Bar 18", contentAnnotation = "June 18, 2022"),
            Bar(value = 24f, verticalText = listOf("24", "Km"), horizontalText = "Jun 19", description = "Bar 19", contentAnnotation = "June 19, 2022"),
            Bar(value = 15f, verticalText = listOf("15", "Km"), horizontalText = "Jun 20", description = "Bar 20", contentAnnotation = "June 20, 2022"),
            Bar(value = 15f, verticalText = listOf("15", "Km"), horizontalText = "Jun 21", description = "Bar 21", contentAnnotation = "June 21, 2022"),
            Bar(value = 2f, verticalText = listOf("2", "Km"), horizontalText = "Jun 22", description = "Bar 22", contentAnnotation = "June 22, 2022"),
            Bar(value = 8f, verticalText = listOf("8", "Km"), horizontalText = "Jun 23", description = "Bar 23", contentAnnotation = "June 23, 2022"),
            Bar(value = 1f, verticalText = listOf("1", "Km"), horizontalText = "Jun 24", description = "Bar 24", contentAnnotation = "June 24, 2022"),
            Bar(value = 24f, verticalText = listOf("24", "Km"), horizontalText = "Jun 25", description = "Bar 25", contentAnnotation = "June 25, 2022"),
            Bar(value = 15f, verticalText = listOf("15", "Km"), horizontalText = "Jun 26", description = "Bar 26", contentAnnotation = "June 26, 2022"),
            Bar(value = 2f, verticalText = listOf("2", "Km"), horizontalText = "Jun 27", description = "Bar 27", contentAnnotation = "June 27, 2022"),
            Bar(value = 8f, verticalText = listOf("8", "Km"), horizontalText = "Jun 28", description = "Bar 28", contentAnnotation = "June 28, 2022"),
            Bar(value = 1f, verticalText = listOf("1", "Km"), horizontalText = "Jun 29", description = "Bar 29", contentAnnotation = "June 29, 2022"),
            Bar(
                value = 15f, verticalText = listOf("15", "Km"), horizontalText = "C",
                description = "Bar 30",
                contentAnnotation = "Today, 4:45 pm",
                footerText = "Today"
            )
        )

        // Same settings as the seven-day graph; only bars and description differ, so any
        // difference on screen comes from bar count and values.
        GenesisBarGraph(
            bars = graphBars,
            description = "Bar graph for June 1 to June 30, X axis is Day of the week, Y axis is Distance in Km",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf, vertical = GenesisTheme.spacing.oneAndHalf)
                .height(410.dp),
            yAxisLabel = "Distance(Km)",
            xAxisLabel = "Day of the week",
            labelBarExpandable = "total distance"
        )

        // Loading example: an empty bar list with isLoading = true, and no axis or expandable
        // labels passed.
        GenesisBarGraph(
            bars = emptyList(),
            description = "Loading graph",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf, vertical = GenesisTheme.spacing.oneAndHalf)
                .height(410.dp),
            isLoading = true
        )
    }
}
