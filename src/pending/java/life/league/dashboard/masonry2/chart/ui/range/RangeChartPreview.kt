/*
 * Builds synthetic blood-pressure range data and renders it through ChartView in five Compose
 * previews: one per interval, plus one with null values. Each preview passes an interval name and
 * a period count to getChartResponse, reads the Android context for DefaultStringProvider, and
 * centers a ChartView in a full-size Box under GenesisTheme with the given GDSTheme.
 * getChartResponse makes three readings per timestamp for two series, systolic and diastolic.
 * Their ids match the types from getDataPointTypes.
 */
package life.league.dashboard.masonry2.chart.ui.range

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import life.league.dashboard.masonry2.DefaultChartDateFormatter
import life.league.dashboard.masonry2.DefaultChartDateParser
import life.league.dashboard.masonry2.DefaultStringProvider
import life.league.dashboard.masonry2.chart.data.ChartDataPointTypeResponse
import life.league.dashboard.masonry2.chart.data.ChartDataPointTypeUnitResponse
import life.league.dashboard.masonry2.chart.data.ChartDatumResponse
import life.league.dashboard.masonry2.chart.data.ChartResponse
import life.league.dashboard.masonry2.chart.ui.ChartView
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

import java.util.Locale
import java.util.TimeZone

/**
 * All five previews share this body and differ only in the arguments to getChartResponse. Five
 * periods here give 15 points per series, spread over the years 2025 to 2029.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
fun FiveYearlyRangeChartPreview(
    theme: GDSTheme
) {

    val chartResponse = getChartResponse("5-yearly", 5)
    // LocalContext can only be read during composition, so it is captured here and passed to
    // DefaultStringProvider.
    val context = LocalContext.current

    GenesisTheme(theme = theme) {
        Box(modifier = Modifier.fillMaxSize()) {
            ChartView(
                chartResponse = chartResponse,
                dateParser = DefaultChartDateParser(),
                dateFormatter = getChartDateFormatter(),
                stringProvider = DefaultStringProvider(context),
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
fun MonthlyRangeChartPreview(
    theme: GDSTheme
) {

    // Thirty periods map to March days 1 to 30, with three readings per day.
    val chartResponse = getChartResponse("monthly", 30)

    val context = LocalContext.current

    GenesisTheme(theme = theme) {
        Box(modifier = Modifier.fillMaxSize()) {
            ChartView(
                chartResponse = chartResponse,
                dateParser = DefaultChartDateParser(),
                dateFormatter = getChartDateFormatter(),
                stringProvider = DefaultStringProvider(context),
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
fun NullDataRangeChartPreview(
    theme: GDSTheme
) {

    // With includeNull set, the periods with an even index (March 1, 3, 5 and 7) get null values
    // in both series. The days with values alternate with the days without.
    val chartResponse = getChartResponse("weekly", 7, true)

    val context = LocalContext.current

    GenesisTheme(theme = theme) {
        Box(modifier = Modifier.fillMaxSize()) {
            ChartView(
                chartResponse = chartResponse,
                dateParser = DefaultChartDateParser(),
                dateFormatter = getChartDateFormatter(),
                stringProvider = DefaultStringProvider(context),
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
fun WeeklyRangeChartPreview(
    theme: GDSTheme
) {

    // Seven periods map to March 1 to 7.
    val chartResponse = getChartResponse("weekly", 7)

    val context = LocalContext.current

    GenesisTheme(theme = theme) {
        Box(modifier = Modifier.fillMaxSize()) {
            ChartView(
                chartResponse = chartResponse,
                dateParser = DefaultChartDateParser(),
                dateFormatter = getChartDateFormatter(),
                stringProvider = DefaultStringProvider(context),
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
fun YearlyRangeChartPreview(
    theme: GDSTheme
) {

    // Twelve periods map to the first day of each month of 2025.
    val chartResponse = getChartResponse("yearly", 12)

    val context = LocalContext.current

    GenesisTheme(theme = theme) {
        Box(modifier = Modifier.fillMaxSize()) {
            ChartView(
                chartResponse = chartResponse,
                dateParser = DefaultChartDateParser(),
                dateFormatter = getChartDateFormatter(),
                stringProvider = DefaultStringProvider(context),
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

/**
 * UTC matches the Z suffix of every generated timestamp. The fixed US locale keeps the labels the
 * same on any device.
 */
private fun getChartDateFormatter() =
    DefaultChartDateFormatter(
        timeZone = TimeZone.getTimeZone("UTC"),
        locale = Locale.US
    )

private fun getChartResponse(
    interval: String,
    size: Int,
    includeNull: Boolean = false
): ChartResponse {
    // Each timestamp repeats for three consecutive indices (index / 3). For yearly, indices 0 to 2
    // map to January and indices 33 to 35 to December. An unrecognised interval yields empty
    // strings.
    val timestamps = (0 until size * 3).map { index ->
        when (interval) {
            "5-yearly" -> {
                "${2025 + (index / 3)}-01-01T00:00:00Z"
            }
            "yearly" -> {
                val month = 1 + (index / 3)
                // Months and days are zero-padded by hand to keep the ISO-8601 form: 3 becomes 03,
                // and 10 stays 10.
                if (month > 9) {
                    "2025-$month-01T00:00:00Z"
                } else {
                    "2025-0$month-01T00:00:00Z"
                }
            }
            "weekly", "monthly" -> {
                val day = 1 + (index / 3)
                if (day > 9) {
                    "2025-03-${day}T00:00:00Z"
                } else {
                    "2025-03-0${day}T00:00:00Z"
                }
            }
            else -> ""
        }
    }

    // The capacity equals the timestamp count, since each series has one datum per timestamp.
    val systolicData = ArrayList<ChartDatumResponse>(size * 3)
    val diastolicData = ArrayList<ChartDatumResponse>(size * 3)

    // Within each period, systolic values cycle 3, 6, 9 through index % 3. With includeNull,
    // periods where index / 3 is even get null instead.
    timestamps.indices.forEach { timestampIndex ->
        systolicData.add(
            ChartDatumResponse(
                dataPointType = "systolic",
                timestamp = timestamps[timestampIndex],
                valueMin = if ((timestampIndex / 3) % 2 == 0 && includeNull) null else (timestampIndex % 3 + 1) * 3f,
                label = ""
            )
        )
    }

    // Diastolic values follow the same pattern shifted up by 21, giving 24, 27 and 30 per period.
    // They are null in the same periods as systolic.
    timestamps.indices.forEach { timestampIndex ->
        diastolicData.add(
            ChartDatumResponse(
                dataPointType = "diastolic",
                timestamp = timestamps[timestampIndex],
                valueMin = if ((timestampIndex / 3) % 2 == 0 && includeNull) null else
                    ((timestampIndex % 3 + 1) * 3f) + 21,
                label = ""
            )
        )
    }

    // The data lists every systolic point before every diastolic one. The interval string passed
    // in here is the same one used to build the timestamps.
    return ChartResponse(
        type = "range",
        interval = interval,
        title = "Blood Pressure Range Chart",
        description = "This is a weekly range chart.",
        yAxis = "Blood Pressure (mmHg)",
        yAxisMaxLabels = 32,
        xAxis = "Date",
        data = systolicData + diastolicData,
        dataPointTypes = getDataPointTypes()
    )
}

/**
 * The two series share the mmHg unit, and their ids equal the dataPointType strings used above.
 */
private fun getDataPointTypes() = listOf(
    ChartDataPointTypeResponse(
        id = "systolic",
        name = "Systolic",
        order = 0,
        unit = ChartDataPointTypeUnitResponse(
            name = "mmHg",
            nameSingular = "mmHg",
            namePlural = "mmHg"
        )
    ),
    ChartDataPointTypeResponse(
        id = "diastolic",
        name = "Diastolic",
        order = 1,
        unit = ChartDataPointTypeUnitResponse(
            name = "mmHg",
            nameSingular = "mmHg",
            namePlural = "mmHg"
        )
    )
)
