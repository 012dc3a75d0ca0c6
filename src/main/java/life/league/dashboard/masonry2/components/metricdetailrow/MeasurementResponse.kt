/*
 * Moshi-parsed shape of a measurement; both fields default to null, so a key missing from the JSON
 * leaves that field null.
 */
package life.league.dashboard.masonry2.components.metricdetailrow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeasurementResponse(
   @Json(name = "value") val value: String? = null,
   @Json(name = "unit") val unit: String? = null
)
