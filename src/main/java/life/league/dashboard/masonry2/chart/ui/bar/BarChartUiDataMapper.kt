/*
 * Turns a Chart's dataset into GenesisBarGraphData for the bar graph component. The public
 * extension passes the dataset to the list mapper. That mapper sorts the data by timestamp and
 * keeps one datum per key from getGroupingKey. It then turns each kept datum into a Bar. Each
 * Bar's axis label and content description are date strings, picked by the chart's aggregation
 * bucket type and interval. The same ChartDateFormatter is used for grouping, labels and
 * descriptions.
 */
package life.league.dashboard.masonry2.chart.ui.bar

import life.league.dashboard.masonry2.ChartDateFormatter
import life.league.dashboard.masonry2.chart.domain.Chart
import life.league.dashboard.masonry2.chart.domain.ChartDatum
import life.league.dashboard.masonry2.chart.ui.basicMeasurements
import life.league.dashboard.masonry2.chart.ui.getGenesisGraphTooltipIndicator
import life.league.dashboard.masonry2.chart.ui.getGroupingKey
import life.league.dashboard.masonry2.chart.ui.getTooltipHeadingText
import life.league.genesis.commons.compose.component.graph.model.Bar
import life.league.genesis.commons.compose.component.graph.model.GenesisBarGraphData

fun Chart.toBarGraphData(
    chartDateFormatter: ChartDateFormatter
): GenesisBarGraphData {
    // The chart's screenReaderTitle becomes the graph's tooltip title, and the bars are handed
    // over as an array in chronological order.
    return GenesisBarGraphData(
        dataPoints = dataset.toBarGraphData(
            aggregationBucketType = aggregationBucketType,
            interval = interval,
            chartDateFormatter = chartDateFormatter
        ).toTypedArray(),
        tooltipTitle = screenReaderTitle
    )
}

private fun ChartDatum.toBarUiData(
    aggregationBucketType: Chart.AggregationBucketType?,
    interval: Chart.Interval?,
    chartDateFormatter: ChartDateFormatter
): Bar? {

    // A datum without a timestamp yields null, and the list mapper's mapNotNull drops it, so it
    // never becomes a bar.
    val timestamp = this.timestamp ?: return null
    val value = this.value
    val measurements = this.basicMeasurements

    // With no bucket type, the interval picks the label: weekday, month-day, month or year. Any
    // other interval gets no label. DAILY buckets label only WEEKLY and MONTHLY intervals, so a
    // DAILY bucket over a YEARLY interval gives a bar with a null label. MONTHLY and YEARLY
    // buckets ignore the interval.
    val barLabelDateFormatted = when (aggregationBucketType) {
        null -> when (interval) {
            Chart.Interval.WEEKLY -> {
                chartDateFormatter.formatDate(
                    timestamp,
                    ChartDateFormatter.Format.WEEKDAY
                )
            }
            Chart.Interval.MONTHLY -> {
                chartDateFormatter.formatDate(
                    timestamp,
                    ChartDateFormatter.Format.MONTH_DAY
                )
            }
            Chart.Interval.YEARLY -> {
                chartDateFormatter.formatDate(
                    timestamp,
                    ChartDateFormatter.Format.MONTH
                )
            }
            Chart.Interval.FIVE_YEARLY -> {
                chartDateFormatter.formatDate(
                    timestamp,
                    ChartDateFormatter.Format.YEAR
                )
            }
            else -> null
        }
        Chart.AggregationBucketType.DAILY -> {
            when (interval) {
                Chart.Interval.WEEKLY -> {
                    chartDateFormatter.formatDate(
                        timestamp,
                        ChartDateFormatter.Format.WEEKDAY
                    )
                }
                Chart.Interval.MONTHLY -> {
                    chartDateFormatter.formatDate(
                        timestamp,
                        ChartDateFormatter.Format.MONTH_DAY
                    )
                }
                else -> null
            }
        }
        Chart.AggregationBucketType.MONTHLY -> {
            chartDateFormatter.formatDate(
                timestamp,
                ChartDateFormatter.Format.MONTH
            )
        }
        Chart.AggregationBucketType.YEARLY -> {
            chartDateFormatter.formatDate(
                timestamp,
                ChartDateFormatter.Format.YEAR
            )
        }
    }

    // The description depends only on the bucket type. Raw and daily data use the datum's own
    // timestampLabelFormat. A monthly bucket labelled only by month is still described with month
    // and year.
    val tooltipDateFormatted = when (aggregationBucketType) {
        null, Chart.AggregationBucketType.DAILY -> {
            chartDateFormatter.formatDate(
                timestamp,
                timestampLabelFormat
            )
        }
        Chart.AggregationBucketType.MONTHLY -> {
            chartDateFormatter.formatDate(
                timestamp,
                ChartDateFormatter.Format.MONTH_YEAR
            )
        }
        Chart.AggregationBucketType.YEARLY -> {
            chartDateFormatter.formatDate(
                timestamp,
                ChartDateFormatter.Format.YEAR
            )
        }
    }

    // topLabel is always null. The unformatted timestamp goes to lastSyncedDate.
    return Bar(
        value = value,
        measurements = measurements,
        label = barLabelDateFormatted,
        topLabel = null,
        contentDescription = tooltipDateFormatted,
        lastSyncedDate = timestamp,
        tooltipHeadingText = this.getTooltipHeadingText(),
        tooltipIndicator = this.getGenesisGraphTooltipIndicator()
    )
}

private fun List<ChartDatum>.toBarGraphData(
    aggregationBucketType: Chart.AggregationBucketType?,
    interval: Chart.Interval?,
    chartDateFormatter: ChartDateFormatter
): List<Bar> {
    // Sorting first makes distinctBy keep the earliest datum of each group. Later data sharing its
    // key are discarded, not summed or merged.
    val sortedData = this.sortedBy { it.timestamp }
    val uniqueGroupedDataPoints = sortedData.distinctBy { datum ->
        getGroupingKey(
            timestamp = datum.timestamp,
            aggregationBucketType = aggregationBucketType,
            interval = interval,
            chartDateFormatter = chartDateFormatter,
        )
    }
    // Output keeps chronological order but may hold fewer bars than there are groups, since data
    // toBarUiData rejects are skipped.
    return uniqueGroupedDataPoints.mapNotNull { datum ->
        datum.toBarUiData(
            aggregationBucketType = aggregationBucketType,
            interval = interval,
            chartDateFormatter = chartDateFormatter
        )
    }
}
