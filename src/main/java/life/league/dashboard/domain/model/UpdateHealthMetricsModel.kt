/*
 * Bundles ids, a string-keyed value map and an optional effective date for one metric update.
 */
package life.league.dashboard.domain.model

import java.util.Date

data class UpdateHealthMetricsModel(
    val id: String,
    val valueMap: Map<String, Any>,
    val metricConfigId: String,
    val metricComponentId: String,
    val effectiveDateTime: Date?
)
