/*
 * Wraps a list of health-metric updates in the nested request shape: a request holding a data
 * body, which holds the entries.
 */
package life.league.dashboard.data.mapper

import life.league.dashboard.data.model.UpdateHealthMetricsRequest
import life.league.dashboard.data.model.UpdateHealthMetricsRequestBody
import life.league.dashboard.data.model.UpdateHealthMetricsRequestEntry
import life.league.dashboard.data.model.UpdateHealthMetricsRequestEntryAttributes
import life.league.dashboard.domain.model.UpdateHealthMetricsModel

/**
 * Builds one request entry per model, in list order. An empty list still produces a body whose
 * entries list is empty.
 */
fun List<UpdateHealthMetricsModel>.toUpdateHealthMetricsRequest() =
    UpdateHealthMetricsRequest(
        data = UpdateHealthMetricsRequestBody(
            entries = this.map {
                // Each entry keeps the model's id at the top level. The config id, component id,
                // effective date-time and value map move into attributes, with valueMap assigned
                // directly to value.
                UpdateHealthMetricsRequestEntry(
                    id = it.id,
                    attributes = UpdateHealthMetricsRequestEntryAttributes(
                        metricConfigId = it.metricConfigId,
                        metricComponentId = it.metricComponentId,
                        effectiveDateTime = it.effectiveDateTime,
                        value = it.valueMap
                    )
                )
            }
        )
    )
