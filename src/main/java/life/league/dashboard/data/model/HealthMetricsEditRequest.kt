/*
 * Request body holding one required edit payload under a "data" key.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthMetricsEditRequest(
    val data: HealthMetricEditRequestBody
)
