/*
 * Composes three sample bar graphs stacked in one scrolling column: a seven-bar series with one
 * gap, a thirty-bar series with two adjacent gaps, and an empty list shown in loading mode. Each
 * sample is a list of Bar models built from literals and handed straight to GenesisBarGraph. Along
 * with the bars, each call passes an accessibility description for the whole graph and a layout
 * modifier. No state is shared between the graphs. The only remembered value is the column's
 * scroll state, and the graphs appear top to bottom in call order.
 */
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
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import life.league.genesis.commons.compose.component.graph.model.Bar
import life.league.genesis.core.theme.GenesisTheme

/**
 * Takes no parameters and returns no value, because every bar, label and description is a literal
 * in the body. Neither bar list is wrapped in remember, so both lists and all their
 * GenesisMeasurement entries are built again each time this function runs during recomposition.
 * The units are the same across the samples: every measurement uses Km, and its text is the bar's
 * value written without a decimal point, so 15f pairs with "15". Bars whose value is null always
 * have null measurements too.
 */
@Composable
fun barGraphContent() {
    // The scroll state comes from rememberScrollState, so the scroll offset survives
    // recomposition; a fresh state on each pass would snap the column back to the top. Scrolling
    // lets the content exceed the visible height, because the three graphs each take 410 dp plus
    // their vertical padding, which comes to at least 1230 dp together. Every graph here uses
    // fillMaxWidth, so the horizontal centring only affects a child narrower than the column.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Seven bars, Monday to Sunday. Each bar with a value carries one measurement, the number as
        // text and then the unit, and that number matches value (2f gives "2"). Tuesday sets value
        // and measurements to null together. topLabel is set only from Wednesday on; Monday and
        // Tuesday leave it out.
        val recentGraphBars = listOf(
            Bar(
                value = 2f, measurements = listOf(GenesisMeasurement("2", "Km")), label = "Mon",
                contentDescription = "Monday, May 31, total distance is 2 Km",
                topLabelValue = "May 31, 2022"
            ),
            Bar(
                value = null, measurements = null, label = "Tue",
                contentDescription = "Tuesday, June 1, no distance recorded",
                topLabelValue = "June 1, 2022"
            ),
            Bar(
                value = 1f, measurements = listOf(GenesisMeasurement("1", "Km")), label = "Wed",
                contentDescription = "Wednesday, June 2, total distance is 1 Km",
                topLabelValue = "June 2, 2022",
                topLabel = "Today"
            ),
            Bar(
                value = 1f, measurements = listOf(GenesisMeasurement("1", "Km")), label = "Thu",
                contentDescription = "Bar 4",
                topLabelValue = "June 3, 2022",
                topLabel = "Today"
            ),
            Bar(
                value = 1f, measurements = listOf(GenesisMeasurement("1", "Km")), label = "Fri",
                contentDescription = "Bar 5",
                topLabelValue = "June 4, 2022",
                topLabel = "Today"
            ),
            Bar(
                value = 1f, measurements = listOf(GenesisMeasurement("1", "Km")), label = "Sat",
                contentDescription = "Bar 6",
                topLabelValue = "June 5, 2022",
                topLabel = "Today"
            ),
            Bar(
                value = 1f, measurements = listOf(GenesisMeasurement("1", "Km")), label = "Sun",
                contentDescription = "Bar 7",
                topLabelValue = "Today, 3:45 PM",
                topLabel = "Today"
            )
        )
        // The description and axis labels are plain strings passed straight through.
        // The tooltip header is the same phrase the per-bar descriptions use ("total distance").
        GenesisBarGraph(
            bars = recentGraphBars,
            barContentDescription = "Bar graph for May 31 to June 6, X axis is Day of the week, Y axis is Distance in Km",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf, vertical = GenesisTheme.spacing.oneAndHalf)
                .height(410.dp),
            yAxisLabel = "Distance(Km)",
            xAxisLabel = "Day of the week",
            header = "total distance"
        )

        // Thirty bars, June 1 to 30. The values cycle through 2, 8, 15, 24 and 1, so the peak is
        // 24. June 3 and 4 are both null, which puts two empty slots next to each other. Only the
        // last bar sets topLabel, and its topLabelValue is a time instead of a date.
        val graphBars = listOf(
            Bar(value = 2f, measurements = listOf(GenesisMeasurement("2", "Km")), label = "Jun 1", contentDescription = "Bar 1", topLabelValue = "June 1, 2022"),
            Bar(value = 8f, measurements = listOf(GenesisMeasurement("8", "Km")), label = "Jun 2", contentDescription = "Bar 2", topLabelValue = "June 2, 2022"),
            Bar(value = null, measurements = null, label = "Jun 3", contentDescription = "Bar 3", topLabelValue = "June 3, 2022"), // just wanna have a gap
            Bar(value = null, measurements = null, label = "Jun 4", contentDescription = "Bar 4", topLabelValue = "June 4, 2022"),
            Bar(value = 15f, measurements = listOf(GenesisMeasurement("15", "Km")), label = "Jun 5", contentDescription = "Bar 5", topLabelValue = "June 5, 2022"),
            Bar(value = 2f, measurements = listOf(GenesisMeasurement("2", "Km")), label = "Jun 6", contentDescription = "Bar 6", topLabelValue = "June 6, 2022"),
            Bar(value = 8f, measurements = listOf(GenesisMeasurement("8", "Km")), label = "Jun 7", contentDescription = "Bar 7", topLabelValue = "June 7, 2022"),
            Bar(value = 1f, measurements = listOf(GenesisMeasurement("1", "Km")), label = "Jun 8", contentDescription = "Bar 8", topLabelValue = "June 8, 2022"),
            Bar(value = 24f, measurements = listOf(GenesisMeasurement("24", "Km")), label = "Jun 9", contentDescription = "Bar 9", topLabelValue = "June 9, 2022"),
            Bar(value = 15f, measurements = listOf(GenesisMeasurement("15", "Km")), label = "Jun 10", contentDescription = "Bar 10", topLabelValue = "June 10, 2022"),
            Bar(value = 2f, measurements = listOf(GenesisMeasurement("2", "Km")), label = "Jun 11", contentDescription = "Bar 11", topLabelValue = "June 11, 2022"),
            Bar(value = 8f, measurements = listOf(GenesisMeasurement("8", "Km")), label = "Jun 12", contentDescription = "Bar 12", topLabelValue = "June 12, 2022"),
            Bar(value = 1f, measurements = listOf(GenesisMeasurement("1", "Km")), label = "Jun 13", contentDescription = "Bar 13", topLabelValue = "June 13, 2022"),
            Bar(value = 24f, measurements = listOf(GenesisMeasurement("24", "Km")), label = "Jun 14", contentDescription = "Bar 14", topLabelValue = "June 14, 2022"),
            Bar(value = 15f, measurements = listOf(GenesisMeasurement("15", "Km")), label = "Jun 15", contentDescription = "Bar 15", topLabelValue = "June 15, 2022"),
            Bar(value = 2f, measurements = listOf(GenesisMeasurement("2", "Km")), label = "Jun 16", contentDescription = "Bar 16", topLabelValue = "June 16, 2022"),
            Bar(value = 8f, measurements = listOf(GenesisMeasurement("8", "Km")), label = "Jun 17", contentDescription = "Bar 17", topLabelValue = "June 17, 2022"),
            Bar(value = 1f, measurements = listOf(GenesisMeasurement("1", "Km")), label = "Jun 18", contentDescription = "Bar 18", topLabelValue = "June 18, 2022"),
            Bar(value = 24f, measurements = listOf(GenesisMeasurement("24", "Km")), label = "Jun 19", contentDescription = "Bar 19", topLabelValue = "June 19, 2022"),
            Bar(value = 15f, measurements = listOf(GenesisMeasurement("15", "Km")), label = "Jun 20", contentDescription = "Bar 20", topLabelValue = "June 20, 2022"),
            Bar(value = 15f, measurements = listOf(GenesisMeasurement("15", "Km")), label = "Jun 21", contentDescription = "Bar 21", topLabelValue = "June 21, 2022"),
            Bar(value = 2f, measurements = listOf(GenesisMeasurement("2", "Km")), label = "Jun 22", contentDescription = "Bar 22", topLabelValue = "June 22, 2022"),
            Bar(value = 8f, measurements = listOf(GenesisMeasurement("8", "Km")), label = "Jun 23", contentDescription = "Bar 23", topLabelValue = "June 23, 2022"),
            Bar(value = 1f, measurements = listOf(GenesisMeasurement("1", "Km")), label = "Jun 24", contentDescription = "Bar 24", topLabelValue = "June 24, 2022"),
            Bar(value = 24f, measurements = listOf(GenesisMeasurement("24", "Km")), label = "Jun 25", contentDescription = "Bar 25", topLabelValue = "June 25, 2022"),
            Bar(value = 15f, measurements = listOf(GenesisMeasurement("15", "Km")), label = "Jun 26", contentDescription = "Bar 26", topLabelValue = "June 26, 2022"),
            Bar(value = 2f, measurements = listOf(GenesisMeasurement("2", "Km")), label = "Jun 27", contentDescription = "Bar 27", topLabelValue = "June 27, 2022"),
            Bar(value = 8f, measurements = listOf(GenesisMeasurement("8", "Km")), label = "Jun 28", contentDescription = "Bar 28", topLabelValue = "June 28, 2022"),
            Bar(value = 1f, measurements = listOf(GenesisMeasurement("1", "Km")), label = "Jun 29", contentDescription = "Bar 29", topLabelValue = "June 29, 2022"),
            Bar(
                value = 15f, measurements = listOf(GenesisMeasurement("15", "Km")), label = "Jun 30",
                contentDescription = "Bar 30",
                topLabelValue = "Today, 4:45 pm",
                topLabel = "Today"
            )
        )

        // Uses the same modifier chain, axis labels and header as the first graph; only the bars
        // and the overall description change. The modifier order fixes the size. fillMaxWidth
        // takes the full width, padding then insets it on all sides, and height applies inside
        // that padding. Each graph therefore occupies 410 dp plus twice the oneAndHalf spacing
        // vertically. Moving height before padding would make 410 dp the outer size and shrink the
        // drawing area instead. Of the thirty bars, 28 have values, and the largest, 24, occurs on
        // four days.
        GenesisBarGraph(
            bars = graphBars,
            barContentDescription = "Bar graph for June 1 to June 30, X axis is Day of the week, Y axis is Distance in Km",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf, vertical = GenesisTheme.spacing.oneAndHalf)
                .height(410.dp),
            yAxisLabel = "Distance(Km)",
            xAxisLabel = "Day of the week",
            header = "total distance"
        )

        // Loading example: an empty bar list with isLoading = true, and no axis labels or header
        // passed.
        GenesisBarGraph(
            bars = emptyList(),
            barContentDescription = "Loading graph",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf, vertical = GenesisTheme.spacing.oneAndHalf)
                .height(410.dp),
            isLoading = true
        )
    }
}
