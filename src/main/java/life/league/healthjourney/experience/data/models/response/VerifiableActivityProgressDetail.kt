/*
 * Models goal progress read from JSON; each property maps to a snake_case key, and all but
 * errorReceivingData fall back to a default when the key is absent.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.devicescontract.model.DevicesDataType
import life.league.devicescontract.model.getDevicesDataTypeFromString

@JsonClass(generateAdapter = true)
data class VerifiableActivityProgressDetail(
    @Json(name = "current_progress") val currentProgress: Float = 0f,
    @Json(name = "goal_total") val grandTotal: Float = 0f,
    @Json(name = "data_type") val dataTypeString: String? = null,
    val unit: String = "",
    @Json(name = "last_updated") val lastUpdated: String = "",
    @Json(name = "error_receiving_data") val errorReceivingData: Boolean?
) {
    /**
     * Recomputed on every read from dataTypeString, and stays null when that string is null.
     */
    val dataType: DevicesDataType? get() = dataTypeString?.let { getDevicesDataTypeFromString(it) }
}
