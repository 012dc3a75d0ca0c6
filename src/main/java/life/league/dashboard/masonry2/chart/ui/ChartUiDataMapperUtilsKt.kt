/*
 * Builds tooltip and grouping helpers from chart data points: a null-first date comparator, a
 * tooltip heading, measurements parsed from the datum label, a status indicator for one datum or a
 * whole list, and a date key that snaps timestamps to a shared day for bucketing. The grouping key
 * works by setting fields on the formatter's calendar in place and reading its time back. The list
 * indicator is derived from each datum's own indicator.
 */
package life.league.dashboard.masonry2.chart.ui

import java.util.Calendar
import java.util.Date
import life.league.dashboard.masonry2.ChartDateFormatter
import life.league.dashboard.masonry2.chart.domain.Chart
import life.league.dashboard.masonry2.chart.domain.ChartDatum
import life.league.dashboard.masonry2.chart.domain.ChartDatumIndicator
import life.league.genesis.commons.compose.component.graph.common.model.GenesisGraphTooltipIndicator
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.component.status.params.GenesisStatus

/**
 * Every month has a 15th, so snapping to it never rolls over into another month and gives all
 * dates in one month or year the same day.
 */
private const val MID_MONTH_DAY = 15

/**
 * Used for sorting a [Date]
 * Nulls are moved to the beginning of the list
 */
public val dateComparator: Comparator<Date?> =
    Comparator { dateA, dateB ->
        when {
            dateA == null && dateB == null -> {
                0
            }
            // A null date sorts before any real date, and two nulls compare as equal.
            dateA == null ->
                -1
            dateB == null ->
                1
            else ->
                dateA.compareTo(dateB)
        }
    }

fun ChartDatum.getTooltipHeadingText(): String? {
    // A non-blank aggregation label wins over the data point type's name; the result is treated as
    // empty when neither gives text.
    val headingText = if (!aggregationStrategyLabel.isNullOrBlank()) {
        aggregationStrategyLabel
    } else {
        dataPointType?.name
    }
    return if (headingText.isNotNullOrEmpty()) headingText else null
}

/**
 * Splits the label into "value|unit" pairs separated by ';'
 */
val ChartDatum.basicMeasurements: List<GenesisMeasurement>
    get() {
        // Each ';' entry must split into exactly one value and one unit, both non-empty, e.g.
        // "120|mmHg;80|mmHg" gives two measurements, while "120" or "1|2|3" adds nothing.
        val measurements = buildList {
            label.split(";").forEach { entry ->
                val parts = entry.split("|")

                if (parts.size == 2) {
                    val measurementValue = parts[0]
                    val measurementUnit = parts[1]
                    if (measurementValue.isNotEmpty() && measurementUnit.isNotEmpty()) {
                        add(GenesisMeasurement(measurementValue, measurementUnit))
                    }
                }
            }
        }

        // Only exactly two parsed pairs are used; "5|kg" parses to one pair, so it falls through
        // and shows the whole label "5|kg" as the value.
        if (measurements.size == 2) {
            return measurements
        }

        /**
         * When the label is missing from the response or is incorrectly formatted, we
         * display the value next to its unit.
         */
        val displayedLabel = label.takeUnless {
            it.isBlank()
        } ?: "$value"

        // A unit symbol is preferred; without one, the singular name is used only when value is
        // exactly 1f, the plural otherwise, and "" if none exists.
        val unitText = dataPointType?.unit?.symbol ?: if (value == 1f) {
            dataPointType?.unit?.name
        } else {
            dataPointType?.unit?.namePlural
        } ?: ""

        return listOf(GenesisMeasurement(displayedLabel, unitText))
    }

fun ChartDatum.getGenesisGraphTooltipIndicator(): GenesisGraphTooltipIndicator? {
    // Every style maps to a status, so this is null only when the indicator or its style is null.
    val indicatorStatus = indicator?.style?.let { indicatorStyle ->
        when (indicatorStyle) {
            ChartDatumIndicator.Style.ERROR -> GenesisStatus.Error
            ChartDatumIndicator.Style.INFO -> GenesisStatus.Info
            ChartDatumIndicator.Style.NEUTRAL -> GenesisStatus.Neutral
            ChartDatumIndicator.Style.SUCCESS -> GenesisStatus.Success
            ChartDatumIndicator.Style.WARNING -> GenesisStatus.Warning
            ChartDatumIndicator.Style.BRAND -> GenesisStatus.Brand
        }
    }
    return if (indicator != null && indicatorStatus != null) {
        GenesisGraphTooltipIndicator(
            label = indicator!!.label,
            status = indicatorStatus,
        )
    } else {
        null
    }
}

fun List<ChartDatum>.aggregateIndicator(): GenesisGraphTooltipIndicator? {
    // For values [null, 3, null] only the middle datum is considered; if all values are null, the
    // whole list is used.
    val datumList = when {
        /**
         * Only consider the data points that have a value, if there are any
         */
        any { it.value != null } -> {
            filter { it.value != null }
        }

        else -> this
    }

    // The first out-of-range datum decides; otherwise the first datum's indicator is shown only
    // when every considered datum is IN_RANGE, so a missing indicator anywhere gives null.
    val aggregatedIndicator =
        /**
         * If any of the values are out of range use that as the aggregated indicator,
         */
        datumList.firstOrNull {
            it.indicator?.type == ChartDatumIndicator.Type.OUT_OF_RANGE
        }
            ?.let { it.getGenesisGraphTooltipIndicator() }
            ?: /**
             * All in range, so use the first value as aggregated value
             */
            if (datumList.isNotEmpty()) {
                /**
                 * If there is no out-of-range indicator in the tooltip values,
                 * but not every value is in range, never show anything.
                 */
                if (datumList.any { datum ->
                    datum.indicator?.type != ChartDatumIndicator.Type.IN_RANGE
                }
                ) {
                    null
                } else {
                    datumList.first().getGenesisGraphTooltipIndicator()
                }
            } else {
                // No values in tooltip,  never show
                null
            }

    return aggregatedIndicator
}

fun getGroupingKey(
    timestamp: Date?,
    aggregationBucketType: Chart.AggregationBucketType?,
    interval: Chart.Interval?,
    chartDateFormatter: ChartDateFormatter,
): Date? {
    // A null timestamp gives a null key; otherwise only the day and month fields change and the
    // time of day is kept.
    return timestamp?.let {
        when (aggregationBucketType) {
            null -> when (interval) {
                // With no bucket type, YEARLY snaps to the 15th of the same month, e.g. 3 March
                // becomes 15 March.
                Chart.Interval.YEARLY -> chartDateFormatter.calendar
                    .apply {
                        time = it
                        set(Calendar.DAY_OF_MONTH, MID_MONTH_DAY)
                    }
                    .time

                // FIVE_YEARLY snaps to 15 January of the same year, e.g. 3 March 2024 becomes 15
                // January 2024.
                Chart.Interval.FIVE_YEARLY -> chartDateFormatter.calendar
                    .apply {
                        time = it
                        set(Calendar.DAY_OF_MONTH, MID_MONTH_DAY)
                        set(Calendar.MONTH, Calendar.JANUARY)
                    }
                    .time

                else -> it
            }

            // Daily buckets use the timestamp unchanged.
            Chart.AggregationBucketType.DAILY -> timestamp

            Chart.AggregationBucketType.MONTHLY -> chartDateFormatter.calendar
                .apply {
                    time = it
                    set(Calendar.DAY_OF_MONTH, MID_MONTH_DAY)
                }
                .time

            Chart.AggregationBucketType.YEARLY -> chartDateFormatter.calendar
                .apply {
                    time = it
                    set(Calendar.DAY_OF_MONTH, MID_MONTH_DAY)
                    set(Calendar.MONTH, Calendar.JANUARY)
                }
                .time
        }
    }
}
