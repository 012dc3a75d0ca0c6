/*
 * Holds four optional padding values (top, bottom, start, end) as nullable strings, read from JSON
 * through Moshi's generated adapter.
 */
package life.league.masonry.data.model.node.shared

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryPaddingsResponse(
    @Json(name = "top") val top: String? = null,
    @Json(name = "bottom") val bottom: String? = null,
    @Json(name = "start") val start: String? = null,
    @Json(name = "end") val end: String? = null
)
