/*
 * Builds Compose previews that render ChartView with synthetic line-chart responses for yearly,
 * monthly, weekly, five-yearly and null-value cases. Each preview reads the Android context, wraps
 * a centred ChartView in GenesisTheme and a full-size Box, and passes a new
 * DefaultChartDateParser, the UTC/US formatter from getChartDateFormatter and a
 * DefaultStringProvider built from that context. The responses come from getChartResponse, which
 * generates dates and alternating values per interval, or getFiveYearlyResponse, which steps back
 * month by month from a fixed start. Both builders set each point's indicator from
 * getTooltipStatus.
 */
package life.league.dashboard.masonry2.chart.ui.line

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import life.league.dashboard.masonry2.DefaultChartDateFormatter
import life.league.dashboard.masonry2.DefaultChartDateParser
import life.league.dashboard.masonry2.DefaultStringProvider
import life.league.dashboard.masonry2.chart.data.ChartDataPointTypeResponse
import life.league.dashboard.masonry2.chart.data.ChartDatumIndicatorResponse
import life.league.dashboard.masonry2.chart.data.ChartDatumResponse
import life.league.dashboard.masonry2.chart.data.ChartResponse
import life.league.dashboard.masonry2.chart.ui.ChartView
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Size 12 with "yearly" yields one point on the first of each month, January through December
 * 2025.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun YearlyLineChartPreview(theme: GDSTheme) {
    val context: Context = LocalContext.current
    GenesisTheme(theme) {
        Box(Modifier.fillMaxSize()) {
            ChartView(
                response = getChartResponse("yearly", 12),
                dateParser = DefaultChartDateParser(),
                dateFormatter = getChartDateFormatter(),
                stringProvider = DefaultStringProvider(context),
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

/**
 * Size 30 with "monthly" yields March 1 through March 30, 2025.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun MonthlyLineChartPreview(theme: GDSTheme) {
    val context: Context = LocalContext.current
    GenesisTheme(theme) {
        Box(Modifier.fillMaxSize()) {
            ChartView(
                response = getChartResponse("monthly", 30),
                dateParser = DefaultChartDateParser(),
                dateFormatter = getChartDateFormatter(),
                stringProvider = DefaultStringProvider(context),
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

/**
 * Passing includeNulls as true nulls the values at indexes 0, 2, 4 and 6 of the seven weekly
 * points, so the chart is given gaps to render.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun NullDataLineChartPreview(theme: GDSTheme) {
    val context: Context = LocalContext.current
    GenesisTheme(theme) {
        Box(Modifier.fillMaxSize()) {
            ChartView(
                response = getChartResponse(interval = "weekly", size = 7, true),
                dateParser = DefaultChartDateParser(),
                dateFormatter = getChartDateFormatter(),
                stringProvider = DefaultStringProvider(context),
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun WeeklyLineChartPreview(theme: GDSTheme) {
    val context: Context = LocalContext.current
    GenesisTheme(theme) {
        Box(Modifier.fillMaxSize()) {
            ChartView(
                response = getChartResponse("weekly", 7),
                dateParser = DefaultChartDateParser(),
                dateFormatter = getChartDateFormatter(),
                stringProvider = DefaultStringProvider(context),
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

/**
 * Uses the dedicated builder rather than the "5-yearly" branch of getChartResponse, giving 60
 * monthly points instead of one per year.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun FiveYearlyLineChartPreview(theme: GDSTheme) {
    val context: Context = LocalContext.current
    GenesisTheme(theme) {
        Box(Modifier.fillMaxSize()) {
            ChartView(
                response = getFiveYearlyResponse(),
                dateParser = DefaultChartDateParser(),
                dateFormatter = getChartDateFormatter(),
                stringProvider = DefaultStringProvider(context),
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

/**
 * Pins the time zone and locale explicitly rather than taking the device defaults.
 */
private fun getChartDateFormatter(): DefaultChartDateFormatter = DefaultChartDateFormatter(
    timeZone = TimeZone.getTimeZone("UTC"),
    locale = Locale.US
)

private fun getChartResponse(
    interval: String,
    size: Int,
    includeNulls: Boolean = false
): ChartResponse {
    // Day and month numbers below 10 get a leading zero; for example yearly index 9 gives month 10
    // and "2025-10-01T00:00:00Z", while weekly index 0 gives "2025-03-01T00:00:00Z". The weekly
    // and monthly branch always uses March, so sizes above 31 would produce invalid days, and an
    // unrecognised interval leaves every date as an empty string.
    val dates = (0..<size).map { index ->
        when (interval) {
            "yearly" -> {
                val month = index + 1
                val day = "01"
                "2025-${if (month > 9) "$month" else "0$month"}-${day}T00:00:00Z"
            }

            "weekly", "monthly" -> {
                val day = index + 1
                val month = "03"
                "2025-${month}-${if (day > 9) "$day" else "0$day"}T00:00:00Z"
            }

            "5-yearly" -> {
                val year = index + 2025
                "$year-01-01T00:00:00Z"
            }

            else -> ""
        }
    }

    val data = (0..<size).map { index ->
        val statusLevel = getTooltipStatus(index, size)
        ChartDatumResponse(
            dataPointType = "sleep",
            date = dates[index],
            value = if (index % 2 == 0) {
                if (includeNulls) null else 1F
            } else {
                if (index % 3 == 0) {
                    size / 2F
                } else {
                    size.toFloat()
                }
            },
            tooltip = "${index + 1}|minutes;0|seconds",
            label = "Aggregated Sleep $index",
            indicator = ChartDatumIndicatorResponse(statusLevel, statusLevel)
        )
    }

    // maxValue is size + 1, one above the largest generated value; weekly gives 8 against a top
    // value of 7.
    val response = ChartResponse(
        type = "line",
        interval = interval,
        title = "Line Chart",
        yAxisTitle = "Sleep Duration",
        xAxisTitle = "Date",
        description = "Line Chart Description",
        maxValue = size + 1,
        data = data,
        dataPointTypes = listOf(
            ChartDataPointTypeResponse(
                type = "sleep",
                label = "Sleep",
                color = 0
            )
        )
    )

    return response
}

private fun getFiveYearlyResponse(): ChartResponse {
    val length = 60
    // Index 0 subtracts one month, so the dates run from March 2025 back to April 2020 across the
    // 60 points, each at 05:00 UTC.
    val startMonth = LocalDateTime.of(2025, 4, 1, 5, 0, 0)
        .atZone(ZoneId.of("UTC"))
    // One date per month, going back from the start month
    val months = (0..<length).map { index ->
        startMonth.minusMonths(index + 1L).format(DateTimeFormatter.ISO_DATE_TIME)
    }

    // Values drop by 12 per block of twelve points: indexes 0 to 11 get 60, 12 to 23 get 48, and
    // 48 to 59 get 12.
    val data = (0..<length).map { index ->
        val statusLevel = getTooltipStatus(index, length)
        ChartDatumResponse(
            dataPointType = "sleep",
            date = months[index].toString(),
            value = 72F - ((index / 12) + 1) * 12F,
            tooltip = "${index + 1}|minutes;0|seconds",
            label = "Aggregated Sleep $index",
            indicator = ChartDatumIndicatorResponse(statusLevel, statusLevel)
        )
    }

    // maxValue equals length, 60, which matches the highest generated value.
    val response = ChartResponse(
        type = "line",
        interval = "5-yearly",
        title = "Line Chart",
        yAxisTitle = "Sleep Duration",
        xAxisTitle = "Date",
        description = "Line Chart Description",
        maxValue = length,
        data = data,
        dataPointTypes = listOf(
            ChartDataPointTypeResponse(
                type = "sleep",
                label = "Sleep",
                color = 0
            )
        )
    )

    return response
}

/**
 * Callers always pass index below size, so the modulo leaves index unchanged; indexes from 6
 * upward fall through to "error", for example index 7 of the monthly series.
 */
private fun getTooltipStatus(index: Int, size: Int): String = when (index % size) {
    0 -> "info"
    1 -> "success"
    2 -> "warning"
    3 -> "error"
    4 -> "neutral"
    5 -> "brand"
    else -> "error"
}
