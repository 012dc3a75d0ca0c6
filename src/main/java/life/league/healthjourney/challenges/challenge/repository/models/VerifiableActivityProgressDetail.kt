/*
 * Progress toward a device-verified activity goal as Moshi parses it, with snake_case JSON names
 * and defaults for every field but errorReceivingData.
 */
package life.league.healthjourney.challenges.challenge.repository.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.devicescontract.model.DevicesDataType
import life.league.devicescontract.model.getDevicesDataTypeFromString

@JsonClass(generateAdapter = true)
data class VerifiableActivityProgressDetail(
    @Json(name = "current_progress")
    val currentProgress: Float = 0f,
    @Json(name = "goal_total")
    val grandTotal: Float = 0f,
    @Json(name = "data_type")
    val dataTypeString: String? = null,
    val unit: String = "",
    @Json(name = "last_updated")
    val lastUpdated: String = "",
    @Json(name = "error_receiving_data")
    val errorReceivingData: Boolean?
) {
    /**
     * Recomputed on every read; null when data_type is missing, otherwise mapped by
     * getDevicesDataTypeFromString.
     */
    val dataType: DevicesDataType?
        get() = dataTypeString?.let { getDevicesDataTypeFromString(it) }
}
