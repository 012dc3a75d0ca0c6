/*
 * Groups untyped values keyed by string with metric config and component ids, plus an optional
 * effective date.
 */
package life.league.dashboard.domain.model

import java.util.Date

data class CreateHealthMetricsModel(
    val valueMap: Map<String, Any>,
    val metricConfigId: String,
    val metricComponentId: String,
    val effectiveDateTime: Date?,
)
