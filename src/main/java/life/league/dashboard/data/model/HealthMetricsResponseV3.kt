/*
 * Response model for the V3 payload with a required data list; meta and links default when absent.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthMetricsResponseV3(
    val meta: HealthMetricsMetaResponseV3 = HealthMetricsMetaResponseV3(),
    val data: List<HealthMetricsDataAttributesResponseV3>,
    val links: HealthMetricsLinksResponseV3 = HealthMetricsLinksResponseV3()
)
