/*
 * Describes a metric: its name, unit, optional order, data sources and optional reference range.
 */
package life.league.dashboard.domain.model

data class MetricConfig(
    val id: String,
    val name: String,
    val unit: MetricUnit,
    val order: Int?,
    val sources: List<MetricDataSource>,
    val referenceRange: String? = null
)
