/*
 * Converts a Chart into range-graph data with one series per distinct data point type, ordered by
 * type order. Each series holds one min-to-max range per time bucket. Data of each type is grouped
 * by getGroupingKey, using the chart's aggregation bucket type and interval. The buckets are
 * sorted with dateComparator and each one is reduced by toRangeUiData. resolveRangeTooltipLabel
 * builds a bucket's range text from its lowest and highest data.
 */
package life.league.dashboard.masonry2.chart.ui.range

import life.league.dashboard.masonry2.ChartDateFormatter
import life.league.dashboard.masonry2.chart.domain.Chart
import life.league.dashboard.masonry2.chart.domain.Chart.AggregationBucketType.DAILY
import life.league.dashboard.masonry2.chart.domain.Chart.AggregationBucketType.MONTHLY
import life.league.dashboard.masonry2.chart.domain.Chart.AggregationBucketType.YEARLY
import life.league.dashboard.masonry2.chart.domain.ChartDatum
import life.league.dashboard.masonry2.chart.ui.aggregateIndicator
import life.league.dashboard.masonry2.chart.ui.dateComparator
import life.league.dashboard.masonry2.chart.ui.getGroupingKey
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import life.league.genesis.commons.compose.component.graph.rangegraph.model.GenesisRangeGraphData
import life.league.genesis.commons.compose.component.graph.rangegraph.model.RangeGraphSeries

internal fun Chart.toRangeGraphData(chartDateFormatter: ChartDateFormatter): GenesisRangeGraphData {
    val graphSeries = getRangeGraphData(this, chartDateFormatter)
    return GenesisRangeGraphData(dataPoints = graphSeries)
}

internal fun resolveRangeTooltipLabel(
    min: ChartDatum?,
    max: ChartDatum?,
): String {
    // A non-blank label is used before the numeric value, and a null datum yields an empty string.
    val minText = min?.label?.takeUnless { it.isBlank() } ?: min?.value?.toString().orEmpty()
    val maxText = max?.label?.takeUnless { it.isBlank() } ?: max?.value?.toString().orEmpty()
    val divider = if (minText.isNotBlank() && maxText.isNotBlank()) " - " else ""
    // Worked cases: labels "60" and "80" give "60 - 80". Equal texts "70" give "70". "" and "80"
    // give "80", because the divider is dropped. Two empty texts give "-".
    val range = if (minText == maxText) {
        minText.ifBlank { "-" }
    } else {
        "$minText$divider$maxText"
    }
    return range
}

private fun getRangeGraphData(
    chart: Chart,
    dateFormatter: ChartDateFormatter,
): Array<RangeGraphSeries> {
    // distinctBy keeps the first type seen for each name, and the stable sortedBy then orders the
    // types by their order value.
    return chart.dataPointTypes
        .distinctBy { it.name }
        .sortedBy { it.order }
        .map { dataPointType ->
            val dataPoints = chart.dataset
                .filter { it.dataPointType?.name == dataPointType.name }
                .groupBy {
                    // Data that falls in the same bucket shares a key, so each map value is one
                    // bucket to collapse into a single range.
                    getGroupingKey(
                        timestamp = it.timestamp,
                        aggregationBucketType = chart.aggregationBucketType,
                        interval = chart.interval,
                        chartDateFormatter = dateFormatter,
                    )
                }.toSortedMap(dateComparator)
                .values
                .mapNotNull { dataSet ->
                    dataSet.toRangeUiData(
                        aggregationType = chart.aggregationBucketType,
                        dateFormatter = dateFormatter,
                    )
                }
                .toTypedArray()

            RangeGraphSeries(
                seriesName = dataPointType.name,
                seriesUnit = dataPointType.unit.run { symbol ?: namePlural ?: name },
                seriesOrder = dataPointType.order,
                values = dataPoints,
            )
        }.toTypedArray()
}

private fun List<ChartDatum>.toRangeUiData(
    aggregationType: Chart.AggregationBucketType?,
    dateFormatter: ChartDateFormatter,
): RangeGraphSeries.Range? {
    // Null values are ignored for min and max. If every value is null, start and end are null and
    // the label becomes "-".
    val dataWithValue = filter { it.value != null }
    val max = dataWithValue.maxByOrNull { it.value ?: 0f }
    val min = dataWithValue.minByOrNull { it.value ?: 0f }
    // The last datum in dataset order supplies the bucket's timestamp, data point type and daily
    // label format.
    val reference = lastOrNull() ?: return null
    val timestamp = reference.timestamp ?: return null
    val dataPointType = reference.dataPointType
    val unit = dataPointType?.unit
    val maxValue = max?.value
    val minValue = min?.value
    val editAction = resolveRangeTooltipLabel(min = min, max = max)
    val measurement = GenesisMeasurement(
        value = editAction,
        unit = unit?.run { symbol ?: namePlural ?: name }.orEmpty(),
    )

    // A null or daily aggregation uses the datum's own timestamp format, while monthly and yearly
    // use fixed formats.
    val rangeLabel = when (aggregationType) {
        null, DAILY -> {
            dateFormatter.formatDate(
                date = timestamp,
                format = reference.timestampLabelFormat,
            )
        }

        MONTHLY -> {
            dateFormatter.formatDate(
                date = timestamp,
                format = ChartDateFormatter.Format.MONTH_YEAR,
            )
        }

        YEARLY -> {
            dateFormatter.formatDate(
                date = timestamp,
                format = ChartDateFormatter.Format.YEAR,
            )
        }
    }

    // aggregateIndicator is evaluated over the whole bucket, including data with null values.
    return RangeGraphSeries.Range(
        start = minValue,
        end = maxValue,
        measurements = listOf(measurement),
        formattedDate = rangeLabel,
        indicator = this.aggregateIndicator()
    )
}
