/*
 * Wraps the patch-batch body so that it is serialised under a data key.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateHealthMetricsRequest(
    val data: UpdateHealthMetricsRequestBody
)
