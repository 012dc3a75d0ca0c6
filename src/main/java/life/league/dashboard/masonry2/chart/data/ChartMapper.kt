/*
 * Converts the chart response into the domain Chart, with toChart as the entry point calling the
 * other converters. String codes become enums. An unknown chart type, interval or indicator style
 * is logged with crash reporting and mapped to null. An unknown bucket type, indicator type or
 * date format becomes null without logging. Each datum resolves its data point type by id against
 * the chart's own dataPointTypes list, and its timestamp through the passed ChartDateParser.
 */
package life.league.dashboard.masonry2.chart.data

import life.league.dashboard.masonry2.ChartDateParser
import life.league.dashboard.masonry2.ChartsLogger
import life.league.dashboard.masonry2.chart.domain.Chart
import life.league.dashboard.masonry2.chart.domain.ChartDataPointType
import life.league.dashboard.masonry2.chart.domain.ChartDataPointTypeUnit
import life.league.dashboard.masonry2.chart.domain.ChartDateFormat
import life.league.dashboard.masonry2.chart.domain.ChartDatum
import life.league.dashboard.masonry2.chart.domain.ChartDatumIndicator
import life.league.dashboard.masonry2.chart.domain.ChartTimestampLabelFormat

fun ChartResponse.toChart(
    chartDateParser: ChartDateParser
): Chart {
    // Dataset and data point types keep their list order; aggregationBucketType falls back to null
    // without logging, unlike type and interval.
    return Chart(
        type = when (chartType) {
            "line" -> Chart.Type.LINE
            "bar" -> Chart.Type.BAR
            "range" -> Chart.Type.RANGE
            else -> {
                // The bad value is reported but not rethrown, so the chart still builds with a
                // null type.
                ChartsLogger.logError(
                    "Encountered unknown chart type: $chartType when parsing Chart's Masonry2 response",
                    logToCrashReporter = true
                )
                null
            }
        },
        interval = when (interval) {
            "5-yearly" -> Chart.Interval.FIVE_YEARLY
            "yearly" -> Chart.Interval.YEARLY
            "monthly" -> Chart.Interval.MONTHLY
            "weekly" -> Chart.Interval.WEEKLY
            else -> {
                // For example "daily" is valid as a bucket type but not as an interval, so it
                // lands here.
                ChartsLogger.logError(
                    "Encountered unknown chart interval: $interval when parsing Chart's Masonry2 response",
                    logToCrashReporter = true
                )
                null
            }
        },
        aggregationBucketType = when (aggregationBucketType) {
            "yearly" -> Chart.AggregationBucketType.YEARLY
            "monthly" -> Chart.AggregationBucketType.MONTHLY
            "daily" -> Chart.AggregationBucketType.DAILY
            else -> null
        },
        screenReaderTitle = screenReaderTitle,
        screenReaderDescription = screenReaderDescription,
        yAxisLabel = yAxisLabel,
        yAxisMax = yAxisMax,
        xAxisLabel = xAxisLabel,
        dataset = dataset.map { it.toChartDataset(dataPointTypes, chartDateParser) },
        dataPointTypes = dataPointTypes.map { it.toChartDataPointType() }
    )
}

fun ChartDataPointTypeResponse.toChartDataPointType(): ChartDataPointType {
    // Plain field copy, with the nested unit converted too.
    return ChartDataPointType(
        id = id,
        name = name,
        order = order,
        unit = unit.toChartDataPointTypeUnit()
    )
}

fun ChartDataPointTypeUnitResponse.toChartDataPointTypeUnit(): ChartDataPointTypeUnit {
    // Nulls in namePlural and symbol pass through unchanged.
    return ChartDataPointTypeUnit(
        name = name,
        namePlural = namePlural,
        symbol = symbol
    )
}

fun ChartDatumResponse.toChartDataset(
    dataPointTypes: List<ChartDataPointTypeResponse>,
    chartDateParser: ChartDateParser
): ChartDatum {
    // find takes the first type whose id matches, so with duplicate ids the first one wins and
    // with no match dataPointType is null. Example: a datum with dataPointType "steps" and types
    // [{id "steps"}] gets that type. The matched type is converted again for every datum that uses
    // it.
    return ChartDatum(
        dataPointType = dataPointTypes.find { it.id == dataPointType }?.toChartDataPointType(),
        timestamp = chartDateParser.parseDate(timestamp),
        value = value,
        label = label,
        aggregationStrategyLabel = aggregationStrategyLabel,
        indicator = indicator?.toChartIndicator(),
        timestampLabelFormat = timestampLabelFormat.toChartTimestampLabelFormat()
    )
}

fun ChartDatumIndicatorResponse.toChartIndicator(): ChartDatumIndicator {
    // A null indicator never reaches here, because the caller uses a safe call.
    return ChartDatumIndicator(
        label = label,
        style = when (style) {
            "success" -> ChartDatumIndicator.Style.SUCCESS
            "info" -> ChartDatumIndicator.Style.INFO
            "brand" -> ChartDatumIndicator.Style.BRAND
            "warning" -> ChartDatumIndicator.Style.WARNING
            "error" -> ChartDatumIndicator.Style.ERROR
            "neutral" -> ChartDatumIndicator.Style.NEUTRAL
            else -> {
                // An unknown style is logged and set to null; the label is still kept.
                ChartsLogger.logError(
                    "Encountered unknown chart indicator style: $style when parsing Chart's Masonry2 response",
                    logToCrashReporter = true
                )
                null
            }
        },
        type = when {
            // Comparing with == accepts a null type, which falls to the else branch.
            type == "in_range" -> ChartDatumIndicator.Type.IN_RANGE
            type == "out_of_range" -> ChartDatumIndicator.Type.OUT_OF_RANGE
            else -> null
        }
    )
}

fun ChartTimestampLabelFormatResponse.toChartTimestampLabelFormat(): ChartTimestampLabelFormat {
    // Local helper shared by day, month and year, so all three read the same codes.
    fun getChartDateFormat(format: String?): ChartDateFormat? {
        return when {
            // Example: day "numeric", month "long" and year null give NUMERIC, LONG and null.
            format == "numeric" -> ChartDateFormat.NUMERIC
            format == "long" -> ChartDateFormat.LONG
            else -> null
        }
    }

    return ChartTimestampLabelFormat(
        day = getChartDateFormat(day),
        month = getChartDateFormat(month),
        year = getChartDateFormat(year)
    )
}
