/*
 * Converts a HealthMetrics domain object into the UI models for the metric detail screen: header
 * data, averages, the latest readings, and a line, range or bar graph. toHealthMetricsUI is the
 * entry point. It resolves the graph type from the chart type string and hands off to toGraphData,
 * which builds both axes and then calls one of the three per-type builders. Each builder walks the
 * same window of days ending at the end date, one slot per day, and matches readings to a slot by
 * calendar day in the profile time zone through isSameDay. Days without readings still get an
 * empty slot, so each day in the window keeps a slot and the slots stay aligned with the x-axis.
 */
package life.league.dashboard.presentation.metrics.detail.mapper

import java.util.Date
import java.util.Locale
import java.util.TimeZone

import life.league.core.util.DateUtils
import life.league.core.util.StringProvider
import life.league.dashboard.R
import life.league.dashboard.domain.model.Average
import life.league.dashboard.domain.model.GraphType
import life.league.dashboard.domain.model.HealthMetrics
import life.league.dashboard.domain.model.Interval
import life.league.dashboard.domain.model.Metric
import life.league.dashboard.domain.model.MetricConfig
import life.league.dashboard.domain.usecase.GetValueAxisTicksUseCase
import life.league.dashboard.presentation.insights.mapper.getBarLabel
import life.league.dashboard.presentation.insights.utils.addToDayOfYear
import life.league.dashboard.presentation.metrics.detail.model.MetricGraphInfo
import life.league.dashboard.presentation.metrics.detail.model.MetricLatestReading
import life.league.dashboard.presentation.metrics.detail.model.MetricReading
import life.league.dashboard.presentation.metrics.detail.model.MetricUIData
import life.league.genesis.commons.compose.component.graph.GraphAxis
import life.league.genesis.commons.compose.component.graph.GraphInfo
import life.league.genesis.commons.compose.component.graph.GraphScale
import life.league.genesis.commons.compose.component.graph.common.model.GenesisAverage
import life.league.genesis.commons.compose.component.graph.common.model.GenesisAverageList
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import life.league.genesis.commons.compose.component.graph.linegraph.model.GenesisLineGraphData
import life.league.genesis.commons.compose.component.graph.linegraph.model.LineGraphMetric
import life.league.genesis.commons.compose.component.graph.model.Bar
import life.league.genesis.commons.compose.component.graph.model.GenesisBarGraphData
import life.league.genesis.commons.compose.component.graph.rangegraph.model.GenesisRangeGraphData
import life.league.genesis.commons.compose.component.graph.rangegraph.model.RangeGraphSeries

/**
 * Upper value used for the y-axis ticks when there is no non-null reading to size the axis from.
 */
private const val DEFAULT_Y_MAX_VALUE = 100f
private const val Y_AXIS_SECTION = 4
/**
 * Major x-axis tick counts: one per day for a weekly window, five evenly spaced sections
 * otherwise.
 */
private const val WEEKLY_SECTION = 7
private const val MONTHLY_SECTION = 5

internal fun HealthMetrics.toHealthMetricsUI(
    interval: Interval,
    endDate: Date,
    stringProvider: StringProvider,
    userProfileTimeZone: TimeZone
): MetricUIData? {
    // The chart type is stored as a string; if GraphType.fromString does not recognize it, nothing
    // is built and the caller receives null.
    val chartType = GraphType.fromString(chartType) ?: return null
    return MetricUIData(
        displayName = metricDisplayName,
        hasMetricData = isAnyDataAvailable,
        metricGraphInfo = MetricGraphInfo(
            average = averages?.toAverageUI(chartType) ?: GenesisAverageList(),
            graphInfo = toGraphData(
                graphType = chartType,
                interval = interval,
                timestamp = endDate,
                stringProvider,
                userProfileTimeZone
            ),
            graphType = chartType,
            graphHighlightText = if (DateUtils.dayDiff(Date(), endDate) == 0) {
                // The highlight is set only when dayDiff between the current time and endDate is
                // zero, meaning the window ends today.
                stringProvider.getString(R.string.dashboard_about_data_today)
            } else {
                null
            }
        ),
        latestReading = todaysValues?.toLatestReading(stringProvider, userProfileTimeZone),
        dataSources = configs?.flatMap { it.sources }.orEmpty(),
        addInputConfig = this.addDataInputConfig
    )
}

fun HealthMetrics.toGraphData(
    graphType: GraphType,
    interval: Interval,
    timestamp: Date,
    stringProvider: StringProvider,
    userProfileTimeZone: TimeZone
): GraphInfo {
    val useCase = GetValueAxisTicksUseCase()
    val numberOfSection = Y_AXIS_SECTION
    // Takes the highest non-null reading across all values, whatever config it belongs to. It
    // falls back to 100 when values is null, empty or holds only null readings.
    val maxValue = values?.mapNotNull { m -> m.value }?.maxOrNull() ?: DEFAULT_Y_MAX_VALUE
    // The pair's first element supplies the y-axis tick labels and its second the top of the
    // scale, which toInt truncates, so 87.5 would become 87.
    val valueAxisTicksUseCase = useCase(maxValue)
    val screenReaderText = screenReaderDescription

    val xAxisTitle = when {
        interval == Interval.WEEKLY -> stringProvider.getString(R.string.dashboard_bar_graph_week_x_axis_label)
        else -> stringProvider.getString(R.string.dashboard_bar_graph_month_x_axis_label)
    }
    val xAxisMajorTicks = when {
        interval == Interval.WEEKLY -> WEEKLY_SECTION
        else -> MONTHLY_SECTION
    }

    return GraphInfo(
        description = screenReaderText,
        xAxis = GraphAxis(
            title = xAxisTitle,
            section = xAxisMajorTicks,
            labels = getxAxisLabel(
                interval = interval,
                endDate = timestamp,
                userProfileTimeZone
            )
        ),
        yAxis = GraphAxis(
            title = axisLeftLabel.uppercase(Locale.getDefault()),
            section = numberOfSection,
            labels = valueAxisTicksUseCase.first.toTypedArray()
        ),
        scale = GraphScale(
            from = 0,
            to = valueAxisTicksUseCase.second.toInt()
        ),
        data = when (graphType) {
            // Each builder emits exactly interval.intervalValue slots, whether or not readings
            // exist, so the data lines up with the x-axis sections.
            GraphType.LINE -> getLineGraphData(interval, timestamp, stringProvider, userProfileTimeZone)
            GraphType.RANGE -> getRangeGraphData(interval, timestamp, stringProvider, userProfileTimeZone)
            GraphType.BAR -> getBarGraphData(interval, timestamp, stringProvider, userProfileTimeZone)
        }
    )
}

/**
 * Builds the x-axis labels in the profile time zone, oldest first, ending at or just before
 * endDate.
 */
fun getxAxisLabel(
    interval: Interval,
    endDate: Date,
    userProfileTimeZone: TimeZone
): Array<String> {
    val list = mutableListOf<String>()

    when (interval) {
        Interval.WEEKLY -> {
            // With an interval value of 7, i runs from 1 to 7, giving day offsets -6 through 0, so
            // the last label is endDate itself.
            for (i in 1..interval.intervalValue) {
                val addedDate = endDate.addToDayOfYear(-interval.intervalValue + i)
                list.add(
                    DateUtils.shortWeekDay(Locale.getDefault(), addedDate, userProfileTimeZone)
                )
            }
        }
        else -> {
            // Integer division sizes each section from the monthly length, even in this else
            // branch. For an interval value of 30 the factor is 6, and labels fall on offsets 6,
            // 12, 18 and 24, which is endDate minus 24, 18, 12 and 6 days. The range excludes
            // intervalValue, so endDate itself gets no label. The step must be positive, so this
            // relies on Interval.MONTHLY.intervalValue being at least 5.
            val sectionedFactor = (Interval.MONTHLY.intervalValue / MONTHLY_SECTION)
            // The first and fourth section labels show the month as well as the day
            (sectionedFactor until interval.intervalValue step sectionedFactor).forEach {
                val addedDate = endDate.addToDayOfYear(-interval.intervalValue + it)
                list.add(
                    when (it) {
                        sectionedFactor, (sectionedFactor * 4) -> {
                            DateUtils.formatDateMonthDay(Locale.getDefault(), addedDate, userProfileTimeZone)
                        }
                        else -> {
                            DateUtils.formatDateDay(Locale.getDefault(), addedDate, userProfileTimeZone)
                        }
                    }
                )
            }
        }
    }
    return list.toTypedArray()
}

fun HealthMetrics.getLineGraphData(
    interval: Interval,
    timestamp: Date,
    stringProvider: StringProvider,
    userProfileTimeZone: TimeZone
): GenesisLineGraphData {
    val list = mutableListOf<LineGraphMetric>()

    // Slot i holds the date timestamp minus (intervalValue - i) days, so the last slot is the end
    // date.
    for (i in 1..interval.intervalValue) {
        val addedDate = timestamp.addToDayOfYear(-interval.intervalValue + i)
        val xAxisLabel = getGraphDate(
            date = addedDate,
            userProfileTimeZone,
            stringProvider
        )
        // Only the first reading on a day is plotted; any later readings for the same day are
        // ignored.
        val graphDataResult = values?.firstOrNull {
            isSameDay(it.timestamp, addedDate, userProfileTimeZone)
        }
        // list.add returns true, so the let block never yields null and the elvis branch runs only
        // when no reading matched the day. That branch adds a gap point with a null value so the
        // slot is kept.
        graphDataResult?.let {
            // The "today" tooltip goes only on the final slot, and only when that slot is the
            // current day.
            val showTooltip = DateUtils.dayDiff(Date(), addedDate) == 0 && i == interval.intervalValue
            list.add(
                LineGraphMetric(
                    value = it.value?.toFloat(),
                    measurements = it.label?.splitLabel() ?: listOf(
                        GenesisMeasurement(
                            value = it.label ?: it.value?.toString().orEmpty(),
                            unit = it.config.getDisplayUnit(it.value)
                        )
                    ),
                    formattedDate = xAxisLabel,
                    dataType = metricDisplayName,
                    highlightText = if (showTooltip) {
                        stringProvider.getString(R.string.dashboard_about_data_today)
                    } else null
                )
            )
        } ?: list.add(
            LineGraphMetric(
                value = null,
                measurements = emptyList(),
                formattedDate = xAxisLabel,
                dataType = metricDisplayName
            )
        )
    }

    return GenesisLineGraphData(
        dataPoints = list.toTypedArray()
    )
}

fun HealthMetrics.getRangeGraphData(
    interval: Interval,
    timestamp: Date,
    stringProvider: StringProvider,
    userProfileTimeZone: TimeZone
): GenesisRangeGraphData {
    val rangeSeries = mutableListOf<RangeGraphSeries>()
    // Each config name becomes one series. If names repeat, associateBy keeps the last config with
    // that name. sortedBy places configs with a null order first.
    configs
        ?.associateBy { it.name }
        .orEmpty()
        .toList()
        .sortedBy { it.second.order }
        .forEach { (metricName, config) ->
            val rangeList = mutableListOf<RangeGraphSeries.Range>()

            for (i in 1..interval.intervalValue) {
                // Readings are matched to a series by config name, not by config identity.
                val metricValues = values?.filter { metric ->
                    metric.config.name == metricName
                }
                val addedDate = timestamp.addToDayOfYear(-interval.intervalValue + i)
                val xAxisLabel = getGraphDate(
                    date = addedDate,
                    userProfileTimeZone,
                    stringProvider
                )
                // When values is non-null this filter yields a list even for a day without
                // readings, so such a day still gets a Range with null bounds; when values itself
                // is null the day gets an empty Range too.
                val metricValue = metricValues?.filter { metricValue ->
                    isSameDay(metricValue.timestamp, addedDate, userProfileTimeZone)
                }
                metricValue?.let {
                    // Readings with a null value are skipped. For a day with no valued readings,
                    // both bounds stay null and resolveRangeTooltipLabel yields "-", so the
                    // tooltip still shows a "-" measurement.
                    val minMetric = it.filter { metric -> metric.value != null }.minByOrNull { metric -> metric.value ?: 0f }
                    val maxMetric = it.filter { metric -> metric.value != null }.maxByOrNull { metric -> metric.value ?: 0f }
                    val min = minMetric?.value
                    val max = maxMetric?.value
                    val rangeLabel = resolveRangeTooltipLabel(minMetric, maxMetric)
                    val tooltip = listOf(GenesisMeasurement(
                        value = rangeLabel,
                        unit = config.getDisplayUnit(null)
                    ))
                    rangeList.add(
                        RangeGraphSeries.Range(
                            start = min,
                            end = max,
                            measurements = tooltip,
                            formattedDate = xAxisLabel
                        )
                    )
                } ?: rangeList.add(RangeGraphSeries.Range(start = null, end = null, formattedDate = xAxisLabel))
            }

            // Configs without an order are reported as order 0, even though they sorted first
            // above.
            rangeSeries.add(
                RangeGraphSeries(
                    seriesName = metricName,
                    seriesUnit = config.getDisplayUnit(null),
                    seriesOrder = config.order ?: 0,
                    values = rangeList.toTypedArray()
                )
            )
        }
    return GenesisRangeGraphData(
        dataPoints = rangeSeries.toTypedArray()
    )
}

/**
 * Prefers each reading's non-blank label and falls back to its value as text, then to an empty
 * string. If min has label "" and value 60.0 and max has label "80", the result is "60.0 - 80".
 */
fun resolveRangeTooltipLabel(
    min: Metric?,
    max: Metric?
): String {
    val minLabel = min?.label?.takeUnless { it.isBlank() } ?: min?.value?.toString() ?: ""
    val maxLabel = max?.label?.takeUnless { it.isBlank() } ?: max?.value?.toString() ?: ""

    val divider = if (minLabel.isNotBlank() && maxLabel.isNotBlank()) {
        " - "
    } else {
        ""
    }

    return when {
        // Identical labels collapse to one, so a single-reading day shows "60" rather than "60 -
        // 60". When both are empty, "-" is shown. If only one side is empty, no divider is added
        // and the other label stands alone.
        minLabel.equals(maxLabel) -> {
            minLabel.ifBlank { "-" }
        }
        else -> "$minLabel$divider$maxLabel"
    }
}

fun HealthMetrics.getBarGraphData(
    interval: Interval,
    timestamp: Date,
    stringProvider: StringProvider,
    userProfileTimeZone: TimeZone
): GenesisBarGraphData {
    val list = mutableListOf<Bar>()

    for (i in 1..interval.intervalValue) {
        val modifiedDate = timestamp.addToDayOfYear(-interval.intervalValue + i)
        val xAxisLabel = getGraphDate(
            date = modifiedDate,
            userProfileTimeZone,
            stringProvider
        )
        // As in the line graph, only the first reading on a day is used, and the elvis branch adds
        // an empty bar to keep the slot.
        val graphDataResult = values?.firstOrNull {
            isSameDay(it.timestamp, modifiedDate, userProfileTimeZone)
        }
        // Bars with data are labelled in the profile time zone through getBarLabelWithTimeZone,
        // while empty bars take their label from getBarLabel, which is given no time zone.
        graphDataResult?.let {
            // The top "today" label appears only on the final bar, and only when that bar falls on
            // the current day.
            val shouldShowTooltipAlways = DateUtils.dayDiff(Date(), modifiedDate) == 0
            list.add(
                Bar(
                    value = it.value?.toFloat(),
                    measurements = it.label?.splitLabel() ?: listOf(
                        GenesisMeasurement(
                            value = it.label ?: it.value?.toString().orEmpty(),
                            unit = it.config.getDisplayUnit(it.value)
                        )
                    ),
                    label = getBarLabelWithTimeZone(
                        lastSyncedDate = modifiedDate,
                        interval = interval,
                        userProfileTimeZone = userProfileTimeZone
                    ),
                    topLabel = if (shouldShowTooltipAlways && i == interval.intervalValue) {
                        stringProvider.getString(R.string.dashboard_about_data_today)
                    } else null,
                    lastSyncedDate = modifiedDate,
                    tooltipHeadingText = xAxisLabel,
                )
            )
        } ?: list.add(
            Bar(
                value = null,
                measurements = emptyList(),
                label = getBarLabel(
                    lastSyncedDate = modifiedDate,
                    interval = interval
                )
            )
        )
    }

    return GenesisBarGraphData(
        dataPoints = list.toTypedArray(),
        tooltipTitle = metricDisplayName
    )
}

/**
 * Turns the day's readings into one row per metric, stamped with the time of the newest reading.
 */
fun List<Metric>.toLatestReading(stringProvider: StringProvider, userProfileTimeZone: TimeZone): MetricLatestReading {
    val readings = mutableListOf<MetricReading>()
    // The unit is shown when a value exists, or when a label exists and is not "-", because &&
    // binds tighter than ||. A reading with a null value and label "-" therefore gets an empty
    // unit.
    forEach {
        readings.add(
            MetricReading(
                configOrder = it.config.order,
                icon = getConfigIcon(it.config.order),
                title = it.config.name,
                measurements = it.label?.splitLabel() ?: listOf(
                    GenesisMeasurement(
                        value = it.label ?: it.value?.toString().orEmpty(),
                        unit = if (it.value != null || it.label != null && it.label != "-") {
                            it.config.getDisplayUnit(it.value)
                        } else {
                            ""
                        }
                    )
                )
            )
        )
    }

    if (readings.isNotEmpty()) {
        // Readings without a timestamp are ignored. If none has one, latestDate is null and no
        // time is shown.
        val latestDate: Date? = mapNotNull { it.timestamp }
            .stream()
            .max(Date::compareTo)
            .orElse(null)
        val updatedAt = latestDate?.let { DateUtils.formatTimeHourMinute(Locale.getDefault(), it, userProfileTimeZone) }
        // Rows are ordered by config order, with null orders first.
        return MetricLatestReading(
            formattedDate = updatedAt,
            readings = readings.sortedBy { it.configOrder }
        )
    }

    // An empty list yields a single placeholder row with the "no data today" text and no time.
    return MetricLatestReading(
        formattedDate = null,
        readings = listOf(
            MetricReading(
                measurements = listOf(GenesisMeasurement(stringProvider.getString(R.string.dashboard_about_data_empty_today)))
            )
        ).sortedBy { it.configOrder }
    )
}

/**
 * A unit symbol always wins over a name. Without a symbol, only a value of exactly 1 uses the
 * singular name; every other value, including null, uses the plural name, falling back to the
 * singular name when no plural is set.
 */
fun MetricConfig.getDisplayUnit(
    value: Float?
) : String = unit.symbol ?: when (value) {
    1f -> unit.name
    else -> unit.namePlural ?: unit.name
}

fun List<Average>.toAverageUI(graphType: GraphType) =
    GenesisAverageList(
        map {
            // Uses the parts returned by splitLabel when it returns a list. When it returns null,
            // the raw value string is used with the plural or symbol unit.
            val label = it.value.splitLabel() ?: listOf(
                GenesisMeasurement(
                    value = it.value,
                    unit = it.config.getDisplayUnit(null)
                )
            )
            GenesisAverage(
                configOrder = it.config.order,
                icon = getConfigIconForAverage(
                    order = it.config.order,
                    averagesSize = this.size
                ),
                title = when (graphType) {
                    // Series names are shown only for range graphs, where several averages need
                    // telling apart.
                    GraphType.RANGE -> it.config.name
                    else -> null
                },
                measurements = label
            )
        }.sortedBy { it.configOrder }
    )

internal fun getConfigIconForAverage(order: Int?, averagesSize: Int): Int? = when {
    // A lone average gets no icon, since there is no other series to distinguish it from.
    averagesSize <= 1 -> null
    else -> getConfigIcon(order)
}

/**
 * Config orders 0 and 1 map to the circle and diamond range markers; any other order, or null,
 * gets no icon.
 */
fun getConfigIcon(order: Int?): Int? = when (order) {
    0 -> R.drawable.league_genesis_commons_ic_range_circle
    1 -> R.drawable.league_genesis_commons_ic_range_diamond
    else -> null
}

fun getBarLabelWithTimeZone(lastSyncedDate: Date?, interval: Interval, userProfileTimeZone: TimeZone) : String {
    // Weekly bars show a short weekday name; every other interval shows month and day.
    return if (interval == Interval.WEEKLY) DateUtils.shortWeekDay(Locale.getDefault(), lastSyncedDate, userProfileTimeZone)
    else DateUtils.formatDateMonthDay(Locale.getDefault(), lastSyncedDate, userProfileTimeZone)
}

fun getGraphDate(date: Date, userProfileTimeZone: TimeZone, stringProvider: StringProvider): String {
    // The current day is labelled with the "today" string instead of a date; all other days use
    // formatDatePolicy in the profile time zone.
    return if (DateUtils.dayDiff(Date(), date) == 0) {
        stringProvider.getString(R.string.dashboard_about_data_today)
    } else {
        DateUtils.formatDatePolicy(Locale.getDefault(), date, timeZone = userProfileTimeZone)
    }
}

// The data timestamp and the graph day are both read in the profile time zone, as the slot labels are
fun isSameDay(graphDataTimestamp: Date?, date: Date, userProfileTimeZone: TimeZone): Boolean {
    val graphDataDate = DateUtils.getISO8601DateString(graphDataTimestamp, userProfileTimeZone).orEmpty()
    val graphDate = DateUtils.getISO8601DateString(date, userProfileTimeZone).orEmpty()
    // The calendar days ("yyyy-MM-dd", the first 10 characters) are compared; a missing data
    // timestamp formats to an empty string, which matches no formatted graph day.
    return graphDataDate.take(10) == graphDate.take(10)
}
