/*
 * Pairs a time-frame label, read from the JSON key "timeframelabel", with a float value for one
 * bar.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HorizontalBarGraphItemResponse(
  @Json(name = "timeframelabel")
  val timeFrameLabel: String,
  @Json(name = "value")
  val value: Float
)
