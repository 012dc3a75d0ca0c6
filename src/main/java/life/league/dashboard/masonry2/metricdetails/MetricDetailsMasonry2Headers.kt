/*
 * Carries extra request headers for the metric details Masonry driver, empty by default.
 */
package life.league.dashboard.masonry2.metricdetails

public data class MetricDetailsMasonry2Headers(
    val headers: Map<String, String> = emptyMap()
)
