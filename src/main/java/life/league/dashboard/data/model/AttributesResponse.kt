/*
 * Models one device reading parsed from JSON; source defaults to an empty string, id, unit, value
 * and trend may be null, and the JSON timestamp lands in lastSynced.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import life.league.devicescontract.model.DevicesDataType

@JsonClass(generateAdapter = true)
data class AttributesResponse(
    val id: String? = null,
    @Json(name = "type")
    val dataType: DevicesDataType,

    @Json(name = "source")
    val source: String = "",

    @Json(name = "unit")
    val unit: String?,

    @Json(name = "value")
    val value: Float?,

    @Json(name = "trend")
    val trend: Double?,

    @Json(name = "timestamp")
    val lastSynced: Date
)
