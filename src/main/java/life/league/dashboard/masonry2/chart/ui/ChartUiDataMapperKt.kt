package life.league.dashboard.masonry2.chart.ui

import java.util.Calendar
import java.util.Date
import life.league.dashboard.masonry2.ChartDateFormatter
import life.league.dashboard.masonry2.StringProvider
import life.league.dashboard.masonry2.chart.domain.Chart
import life.league.dashboard.masonry2.chart.domain.ChartDatum
import life.league.dashboard.masonry2.chart.ui.bar.toBarGraphData
import life.league.dashboard.masonry2.chart.ui.line.toLineGraphData
import life.league.dashboard.masonry2.chart.ui.range.toRangeGraphData
import life.league.dashboard.masonry2.firstYAxisTick
import life.league.dashboard.masonry2.generateYAxisTicks
import life.league.genesis.commons.compose.component.graph.GraphAxis
import life.league.genesis.commons.compose.component.graph.GraphData
import life.league.genesis.commons.compose.component.graph.GraphInfo
import life.league.genesis.commons.compose.component.graph.GraphScale

private const val FIRST_INDEX = 0
private const val NUM_5_YEARLY_X_TICKS = 5
private const val NUM_MONTHLY_MIDDLE_X_TICKS = 4
private const val MONTHS_IN_YEARS = 12
private const val EXPECTED_NUM_FIVE_YEARLY_TICKS_FOR_LINE_CHART = 60 // 12 * 5

private fun Chart.toGraphData(
    chartDateFormatter: ChartDateFormatter,
): GraphData<*>? {
    return when (type) {
        Chart.Type.BAR -> toBarGraphData(chartDateFormatter)
        Chart.Type.LINE -> toLineGraphData(chartDateFormatter)
        Chart.Type.RANGE -> toRangeGraphData(chartDateFormatter)
        null -> null
    }
}

@Suppress("ReturnCount")
fun Chart.toGraphInfo(
    chartDateFormatter: ChartDateFormatter,
    stringProvider: StringProvider,
): GraphInfo? {
    // A chart with a null type yields no GraphInfo.
    val data = toGraphData(chartDateFormatter) ?: return null
    val xAxisTicks = generateXAxisTicks(chartDateFormatter)
    val yAxisTicks = generateYAxisTicks(stringProvider)

    // The y-axis always starts at 0 and ends at four times firstYAxisTick.
    return GraphInfo(
        description = screenReaderDescription,
        xAxis = GraphAxis(
            title = xAxisLabel ?: "",
            section = xAxisTicks.size,
            labels = xAxisTicks,
        ),
        yAxis = GraphAxis(
            title = yAxisLabel ?: "",
            section = yAxisTicks.size,
            labels = yAxisTicks,
        ),
        scale = GraphScale(
            from = 0,
            to = firstYAxisTick * 4,
        ),
        data = data,
    )
}

/**
 * Picks the labels shown on the x-axis for the chart's interval.
 * Falls back to one label per date, month or year when no custom ticks apply.
 */
@Suppress("MagicNumber")
private fun Chart.generateXAxisTicks(chartDateFormatter: ChartDateFormatter): Array<String> {
    // Null timestamps are dropped, and distinct after sorting keeps ascending order with no
    // repeats.
    val sortedMonthlyTimestamps = dataset.mapNotNull { it.timestamp }
        .sorted()
        .distinct()

    // An empty array means no x-axis ticks at all, while null falls through to the default of one
    // label per date, month or year.
    val customTicks = when {
        interval == null -> {
            emptyArray()
        }
        // Only line charts get the five yearly blocks; bar and range charts with this interval
        // fall back to one label per year.
        type == Chart.Type.LINE && interval == Chart.Interval.FIVE_YEARLY -> {
            dataset.generateFiveYearlyTicks(chartDateFormatter)
        }
        interval == Chart.Interval.MONTHLY ->
            sortedMonthlyTimestamps.generateMonthlyXAxisTicks(dataset, chartDateFormatter)
        else ->
            null
    }

    return if (customTicks == null) {
        sortedMonthlyTimestamps
            .generateDefaultXAxisDates(interval, chartDateFormatter)
            .generateXAxisTickLabels(interval, chartDateFormatter)
    } else {
        customTicks
    }
}

/**
 * Produces one year label for each block of 12 items among the 60 earliest data points,
 * e.g. 2022, 2023, 2024, 2025, 2026
 */
private fun List<ChartDatum>.generateFiveYearlyTicks(
    chartDateFormatter: ChartDateFormatter,
): Array<String> {
    val datasetSize = this.size
    // With fewer than 60 items the axis gets no ticks at all, not a shorter list.
    val lineChartWithEnoughItems = datasetSize >= EXPECTED_NUM_FIVE_YEARLY_TICKS_FOR_LINE_CHART

    // If there aren't enough items, no ticks are generated
    return if (lineChartWithEnoughItems) {
        // Earliest timestamps first in the list
        val sortedDateSubset = this
            .sortedBy { it.timestamp }
            .take(EXPECTED_NUM_FIVE_YEARLY_TICKS_FOR_LINE_CHART)

        // Pull out the last item with a timestamp in each year block
        Array(NUM_5_YEARLY_X_TICKS) { index ->
            sortedDateSubset.slice(
                index * MONTHS_IN_YEARS until (index + 1) * MONTHS_IN_YEARS,
            )
                .lastOrNull { datum -> datum.timestamp != null }
                ?.timestamp
                ?.let { timestamp ->
                    chartDateFormatter.formatDate(timestamp, ChartDateFormatter.Format.YEAR)
                }
                .orEmpty()
        }
    } else {
        emptyArray()
    }
}

/**
 * For MONTHLY data we pick evenly spaced dates across the timestamps,
 * where the first and last ticks also show the month
 */
private fun List<Date>.generateMonthlyXAxisTicks(
    dataset: List<ChartDatum>,
    chartDateFormatter: ChartDateFormatter,
): Array<String> {
    val sortedIndexesForTicks = if (size <= 4) {
        // Too small to have a split, use all the indexes
        indices.toMutableList()
    } else {
        // Calculate evenly spaced ticks, starting by adding the ones to the first bucket
        // so that the last bucket inherits fewer
        val remainder = size % 5
        var currentGroupEnd = 0

        buildList {
            repeat(NUM_MONTHLY_MIDDLE_X_TICKS) {
                currentGroupEnd += (this@generateMonthlyXAxisTicks.size / 5) + if (remainder > it) 1 else 0
                add(currentGroupEnd - 1)
            }
        }
    }

    // With a single tick, index 0 is both first and last, so it gets MONTH_DAY.
    return sortedIndexesForTicks.mapIndexed { index, xIndex ->
        // Middle ticks show only the day, the first and last also show the month
        val format = when (index) {
            FIRST_INDEX, sortedIndexesForTicks.lastIndex ->
                ChartDateFormatter.Format.MONTH_DAY
            else ->
                ChartDateFormatter.Format.DAY
        }

        chartDateFormatter.formatDate(
            date = this[xIndex],
            format = format,
        )
    }.toTypedArray()
}

private fun List<Date>.generateDefaultXAxisDates(
    interval: Chart.Interval?,
    chartDateFormatter: ChartDateFormatter,
): List<Date> {
    return when (interval) {
        null -> emptyList()
        Chart.Interval.WEEKLY -> this
        Chart.Interval.MONTHLY -> this
        // Keeps the earliest date for each month number, so the same month in two different years
        // collapses into one label. This overwrites the time held by chartDateFormatter.calendar.
        Chart.Interval.YEARLY ->
            distinctBy { chartDateFormatter.calendar.apply { time = it }.get(Calendar.MONTH) }
        Chart.Interval.FIVE_YEARLY ->
            distinctBy { chartDateFormatter.calendar.apply { time = it }.get(Calendar.YEAR) }
    }
}

private fun List<Date>.generateXAxisTickLabels(
    interval: Chart.Interval?,
    chartDateFormatter: ChartDateFormatter,
): Array<String> {
    return Array(size) { index ->
        val format = when (interval) {
            // MONTHLY, FIVE_YEARLY and null intervals all fall to the YEAR format here.
            Chart.Interval.WEEKLY -> ChartDateFormatter.Format.WEEKDAY
            Chart.Interval.YEARLY -> ChartDateFormatter.Format.MONTH
            else -> ChartDateFormatter.Format.YEAR
        }

        chartDateFormatter.formatDate(
            date = get(index),
            format = format,
        )
    }
}
