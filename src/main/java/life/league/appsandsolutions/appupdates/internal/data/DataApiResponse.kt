/*
 * One app entry from the Apps API; currentVersion and platform have no defaults and must be
 * present in the JSON, while id and type default to null.
 */
package life.league.appsandsolutions.appupdates.internal.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DataApiResponse(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "currentVersion")
    val currentVersion: String,
    @Json(name = "platform")
    val platform: String
)
