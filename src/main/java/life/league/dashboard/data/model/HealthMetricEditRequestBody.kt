/*
 * Immutable request body that carries an edit to an existing health metric: its id, config id,
 * component id and value map.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonClass(generateAdapter = true)
@JsonApiObject(
    type = "health-metric"
)
data class HealthMetricEditRequestBody(
    val id: String,
    val metricConfigId: String,
    val metricComponentId: String,
    val value: Map<String, Any>,
)
