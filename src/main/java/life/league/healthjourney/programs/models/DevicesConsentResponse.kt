/*
 * Response pairing string keys with lists of per-device consent entries and, optionally, with
 * receiving-data flags.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DevicesConsentResponse(
    @Json(name = "data_point_device_map")
    val response: Map<String, List<ConsentData>>,
    @Json(name = "receiving_data")
    val receivingData: Map<String, Boolean>?
)
