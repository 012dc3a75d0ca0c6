/*
 * Holds progress toward a goal as values mapped from JSON keys. Every property except
 * errorReceivingData has a default, so a missing key falls back to 0f, an empty string or null.
 */
package life.league.healthjourney.activities.legacy.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifiableActivityProgressDetail(
    @Json(name = "current_progress") val currentProgress: Float = 0f,
    @Json(name = "goal_total") val grandTotal: Float = 0f,
    @Json(name = "data_type") val dataTypeString: String? = null,
    val unit: String = "",
    @Json(name = "last_updated") val lastUpdated: String = "",
    @Json(name = "error_receiving_data") val errorReceivingData: Boolean?
)
