/*
 * Holds the Apps API reply: a nullable list of per-platform app entries, empty by default.
 */
package life.league.appsandsolutions.appupdates.internal.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AppInfoApiResponse(
    @Json(name = "data")
    val data: List<DataApiResponse>? = emptyList()
)
