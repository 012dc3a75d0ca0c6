/*
 * Converts a Chart's dataset into the line graph model that the graph component draws. The data is
 * sorted by timestamp and trimmed to one datum per grouping key. Each remaining datum then becomes
 * a LineGraphMetric whose x-axis label depends on the chart's aggregation bucket type. Datums
 * without a timestamp are dropped. Only toLineGraphData is public, and the private helpers run in
 * that order.
 */
package life.league.dashboard.masonry2.chart.ui.line

import java.util.Date
import life.league.dashboard.masonry2.ChartDateFormatter
import life.league.dashboard.masonry2.chart.domain.Chart
import life.league.dashboard.masonry2.chart.domain.Chart.AggregationBucketType
import life.league.dashboard.masonry2.chart.domain.ChartDatum
import life.league.dashboard.masonry2.chart.ui.basicMeasurements
import life.league.dashboard.masonry2.chart.ui.getGenesisGraphTooltipIndicator
import life.league.dashboard.masonry2.chart.ui.getGroupingKey
import life.league.dashboard.masonry2.chart.ui.getTooltipHeadingText
import life.league.genesis.commons.compose.component.graph.linegraph.model.GenesisLineGraphData
import life.league.genesis.commons.compose.component.graph.linegraph.model.LineGraphMetric

fun Chart.toLineGraphData(
	chartDateFormatter: ChartDateFormatter,
): GenesisLineGraphData {
	return GenesisLineGraphData(
		dataPoints = this.getLineGraphData(chartDateFormatter)
	)
}

private fun Chart.getLineGraphData(
	chartDateFormatter: ChartDateFormatter,
): Array<LineGraphMetric> {

	val chartData = dataset

	// Track grouping keys to remove duplicates (Monthly, Yearly, etc)
	val seenKeys = mutableSetOf<Date?>()
	// Sorting comes before deduplication, so the earliest datum in each bucket is the one that
	// survives.
	val distinctLabelData = chartData
		.sortedBy { it.timestamp }
		.mapNotNull { datum ->
			val key = getGroupingKey(
				timestamp = datum.timestamp,
				aggregationBucketType = aggregationBucketType,
				interval = interval,
				chartDateFormatter = chartDateFormatter,
			)
			// Set.add returns false for a key already seen, so later datums in the same bucket are
			// discarded. A null key is also stored once, so all datums whose key is null collapse
			// into the first of them.
			datum.takeIf { seenKeys.add(key) }
		}

	return distinctLabelData
		.mapNotNull { datum ->
			datum.toLineUiData(
				aggregationBucketType = aggregationBucketType,
				chartDateFormatter = chartDateFormatter,
			)
		}
		.toTypedArray()
}

private fun ChartDatum.toLineUiData(
	aggregationBucketType: AggregationBucketType?,
	chartDateFormatter: ChartDateFormatter,
): LineGraphMetric? {

	val timestamp = timestamp ?: return null
	val value = value

	val measurements = this.basicMeasurements

	val xLabel = when (aggregationBucketType) {
		// A missing bucket type is labelled like daily data, using the chart's own
		// timestampLabelFormat instead of a fixed format.
		null,
		AggregationBucketType.DAILY -> {
			chartDateFormatter.formatDate(
				date = timestamp,
				format = timestampLabelFormat,
			)
		}

		AggregationBucketType.MONTHLY -> {
			chartDateFormatter.formatDate(
				date = timestamp,
				format = ChartDateFormatter.Format.MONTH_YEAR,
			)
		}

		AggregationBucketType.YEARLY -> {
			chartDateFormatter.formatDate(
				date = timestamp,
				format = ChartDateFormatter.Format.YEAR,
			)
		}
	}

	return LineGraphMetric(
		value = value,
		measurements = measurements,
		formattedDate = xLabel,
		dataType = dataPointType?.name ?: "",
		highlightText = null,
		tooltipHeadingText = this.getTooltipHeadingText(),
		tooltipIndicator = this.getGenesisGraphTooltipIndicator(),
	)
}
