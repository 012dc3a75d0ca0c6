/*
 * Immutable request body for a new health metric reading, with an optional effective date and a
 * map of values.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject
import java.util.Date

@JsonClass(generateAdapter = true)
@JsonApiObject(
    type = "health-metric"
)
data class HealthMetricRequestBody(
    val metricConfigId: String,
    val metricComponentId: String,
    val effectiveDateTime: Date?,
    val value: Map<String, Any>,
)
