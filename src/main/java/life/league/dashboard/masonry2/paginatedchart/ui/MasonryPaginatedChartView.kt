/*
 * Renders a paginated chart node as one vertical column: the interval switcher, a spacer, the
 * caller's slot content, then the chart. All content comes from the response. The view keeps no
 * state of its own: previous and next clicks only go to the caller's callbacks, so a page change
 * shows only once the caller passes in a new response.
 */
package life.league.dashboard.masonry2.paginatedchart.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.dashboard.masonry2.ChartDateFormatter
import life.league.dashboard.masonry2.ChartDateParser
import life.league.dashboard.masonry2.StringProvider
import life.league.dashboard.masonry2.chart.ui.ChartView
import life.league.dashboard.masonry2.components.intervalswitcher.IntervalSwitcherView
import life.league.dashboard.masonry2.paginatedchart.data.MasonryPaginatedChartResponse
import life.league.genesis.core.TwoAndHalfVerticalSpacer

/** View that is composed by an interval switcher that paginates through a chart. */
@Composable
fun MasonryPaginatedChartView(
    response: MasonryPaginatedChartResponse?,
    chartDateParser: ChartDateParser,
    chartDateFormatter: ChartDateFormatter,
    stringProvider: StringProvider,
    chartTopSlots: @Composable (ColumnScope.() -> Unit),
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null response renders nothing at all, not even an empty Column, so the modifier is not
    // applied either.
    response?.let { paginationChart ->
        Column(modifier = modifier) {
            // Previous, middle, and next dates for navigating through the chart's pages.
            IntervalSwitcherView(
                props = paginationChart.pagination,
                onPreviousClick = onPreviousClick,
                onNextClick = onNextClick,
            )

            // chartTopSlots runs in this Column's scope, so whatever it emits stacks vertically
            // between the spacer and the chart.
            TwoAndHalfVerticalSpacer()
            // Content shown above the chart.
            chartTopSlots()

            // The chart receives the parser, formatter and string provider unchanged but not the
            // pagination props, so it only sees the current page's data.
            ChartView(
                response = paginationChart.chart,
                chartDateParser = chartDateParser,
                chartDateFormatter = chartDateFormatter,
                stringProvider = stringProvider,
            )
        }
    }
}
