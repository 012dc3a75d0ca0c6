/*
 * Response model with a required data list; meta and links fall back to default-constructed
 * objects when absent.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthMetricsResponse(
    val meta: HealthMetricsMetaResponse = HealthMetricsMetaResponse(),
    val data: List<HealthMetricsDataAttributesResponse>,
    val links: HealthMetricsLinksResponse = HealthMetricsLinksResponse()
)
