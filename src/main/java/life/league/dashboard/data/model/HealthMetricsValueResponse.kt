/*
 * Holds one health metric value: a required id and config, plus an optional number, timestamp and
 * display texts.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiRelationship
import java.util.Date

/**
 * Converted to and from JSON by HealthMetricsValueResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class HealthMetricsValueResponse(
    val id: String,
    val value: Float?,
    val timestamp: Date?,
    val source: String?,
    val description: String?,
    val label: String?,
    val editDataCta: String?,
    @JsonApiRelationship("metric-config")
    val config: ConfigResponse,
)
