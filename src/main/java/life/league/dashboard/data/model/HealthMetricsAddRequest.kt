/*
 * Envelope that places one HealthMetricRequestBody under a data key.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthMetricsAddRequest(
    val data: HealthMetricRequestBody,
)
