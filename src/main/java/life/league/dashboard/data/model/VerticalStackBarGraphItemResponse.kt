/*
 * Holds one bar of a stacked graph: a label, a time frame and its float values, read from
 * lower-case JSON keys.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerticalStackBarGraphItemResponse(
  @Json(name = "timeframelabel") val timeFrameLabel: String,
  @Json(name = "timeframe") val timeframe: TimeFrameResponse,
  @Json(name = "values") val values: List<Float>
)
