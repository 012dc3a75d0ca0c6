/*
 * Builds the create-metrics request body. Each domain model becomes one entry.
 */
package life.league.dashboard.data.mapper

import life.league.dashboard.data.model.CreateHealthMetricsRequest
import life.league.dashboard.data.model.CreateHealthMetricsRequestBody
import life.league.dashboard.data.model.CreateHealthMetricsRequestEntry
import life.league.dashboard.data.model.CreateHealthMetricsRequestEntryAttributes
import life.league.dashboard.domain.model.CreateHealthMetricsModel

internal fun List<CreateHealthMetricsModel>.toCreateHealthMetricsRequest(): CreateHealthMetricsRequest {
    return CreateHealthMetricsRequest(
        data = CreateHealthMetricsRequestBody(
            entries = map {
                CreateHealthMetricsRequestEntry(
                    attributes = CreateHealthMetricsRequestEntryAttributes(
                        metricConfigId = it.metricConfigId,
                        metricComponentId = it.metricComponentId,
                        effectiveDateTime = it.effectiveDateTime,
                        value = it.valueMap
                    )
                )
            }
        )
    )
}
