/*
 * Wraps a health metrics batch body under a single data key.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateHealthMetricsRequest(
  val data: CreateHealthMetricsRequestBody,
)
