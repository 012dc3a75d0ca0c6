/*
 * Dashboard options, each with a default: full timestamps off, a header supplier returning null,
 * and no masonry configs.
 */
package life.league.dashboard.data.model

data class DashboardSettings(
    val showFullTimeStamp: Boolean = false,
    val healthMetricsV3additionalHeaders: () -> Map<String, String>? = { null },
    val masonryConfig: MetricDetailsMasonryConfig? = null,
    val allRecordedDataMasonryConfig: AllRecordedDataMasonryConfig? = null,
)
