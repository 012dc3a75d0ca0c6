/*
 * Shows the paginated chart view inside a chosen Genesis theme with fixed sample data: three
 * interval labels, two cursor strings, a seven-point weekly line chart and the default parser,
 * formatter and string provider. The click handlers do nothing, so the preview always stays on one
 * page. The formatter is pinned to UTC and the US locale, so the rendered dates do not depend on
 * the machine running the preview.
 */
package life.league.dashboard.masonry2.paginatedchart.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import life.league.dashboard.masonry2.DefaultChartDateFormatter
import life.league.dashboard.masonry2.DefaultChartDateParser
import life.league.dashboard.masonry2.DefaultStringProvider
import life.league.dashboard.masonry2.chart.data.ChartDataPointTypeResponse
import life.league.dashboard.masonry2.chart.data.ChartDatumIndicatorResponse
import life.league.dashboard.masonry2.chart.data.ChartDatumResponse
import life.league.dashboard.masonry2.chart.data.ChartResponse
import life.league.dashboard.masonry2.components.intervalswitcher.IntervalSwitcherProps
import life.league.dashboard.masonry2.paginatedchart.data.MasonryPaginatedChartResponse
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import java.util.Locale
import java.util.TimeZone

/**
 * The theme is a parameter, so the caller decides which GDSTheme wraps the view.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun MasonryPaginatedChartPreview(theme: GDSTheme) {
    // LocalContext can only be read inside a composable; this context is handed to
    // DefaultStringProvider below.
    val context = LocalContext.current
    // GenesisTheme supplies theme values such as GenesisTheme.spacing.one, which the slot text's
    // padding reads.
    GenesisTheme(
        theme = theme,
    ) {
        // IntervalSwitcherProps gets its labels and cursors by position, so their order must match
        // its constructor.
        MasonryPaginatedChartView(
            response = MasonryPaginatedChartResponse(
                pagination = IntervalSwitcherProps(
                    "Dec 28 - Jan 30, 2025",
                    "Nov 28 - Dec 27, 2024",
                    "Jan 31 - Feb 5, 2025",
                    "previousPageCursor",
                    "nextPageCursor",
                ),
                chart = getChartResponse(),
            ),
            chartDateParser = DefaultChartDateParser(),
            chartDateFormatter = getChartDateFormatter(),
            stringProvider = DefaultStringProvider(context),
            chartTopSlots = {
                GenesisText(
                    text = "This is a top node slot",
                    modifier = Modifier
                        .padding(horizontal = GenesisTheme.spacing.one),
                )
            },
            onPreviousClick = {},
            onNextClick = {},
        )
    }
}

/**
 * A fixed zone and locale keep the formatted axis dates the same everywhere.
 */
private fun getChartDateFormatter(): DefaultChartDateFormatter {
    // The sample dates are UTC midnights, so formatting them in UTC never moves them to a
    // different day.
    val timeZone = TimeZone.getTimeZone("UTC")
    val locale = Locale.US

    return DefaultChartDateFormatter(
        timeZone = timeZone,
        locale = locale,
    )
}

/** Fake data to be used on Android Studio's Preview. */
private fun getChartResponse(): ChartResponse {
    // count sets the length of both lists, so dates[i] below always has an entry for each datum.
    val count = 7
    // Example: i = 0 gives day 1 and "2025-03-01T00:00:00Z"; a count above 31 would produce
    // invalid March dates.
    val dates = List(count) { i ->
        val day = i + 1
        // Days below ten get a leading zero.
        if (day > 9) "2025-03-${day}T00:00:00Z" else "2025-03-0${day}T00:00:00Z"
    }
    // Values follow i: even i gives 1, i = 3 gives 3.5, and i = 1 and 5 give 7, so the series is
    // 1, 7, 1, 3.5, 1, 7, 1. displayName counts from 1 ("1|minutes;0|seconds" for i = 0), while
    // ariaLabel uses the zero-based i.
    val data = List(count) { i ->
        ChartDatumResponse(
            dataPointId = "sleep",
            date = dates[i],
            value = if (i % 2 == 0) 1f else if (i % 3 == 0) 3.5f else 7f,
            displayName = "${i + 1}|minutes;0|seconds",
            ariaLabel = "Aggregated Sleep $i",
            indicator = ChartDatumIndicatorResponse("info", "info"),
        )
    }
    // Its id "sleep" matches the dataPointId of every datum above.
    val dataPoints = ChartDataPointTypeResponse("sleep", "Sleep", 0)

    // A yAxisMax of 8 sits above the largest sample value, 7, so no point goes past the top of the
    // axis.
    return ChartResponse(
        chartType = "line",
        intervalType = "weekly",
        title = "Line Chart",
        description = "Line Chart Description",
        yLegend = "Sleep Duration",
        yAxisMax = 8,
        xLegend = "Date",
        data = data,
        dataPoints = listOf(dataPoints),
    )
}
