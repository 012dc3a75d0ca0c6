/*
 * Models one health source with a required id and a device value, read as dataTypeSource, that is
 * empty when absent.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonClass(generateAdapter = true)
@JsonApiObject(type = "health-source")
data class HealthSourceAttributesResponse(
    @Json(name = "id") val id: String,
    @Json(name = "device") val dataTypeSource: String = "",
)
