/*
 * Pairs a value already formatted as a string with the metric configuration it belongs to.
 */
package life.league.dashboard.domain.model

data class Average(
    val value: String,
    val config: MetricConfig,
)
