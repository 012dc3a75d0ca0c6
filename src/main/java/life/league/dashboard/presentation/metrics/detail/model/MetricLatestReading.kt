/*
 * Holds the latest readings of a metric, with an optional preformatted date.
 */
package life.league.dashboard.presentation.metrics.detail.model

data class MetricLatestReading(val formattedDate: String?, val readings: List<MetricReading>)
