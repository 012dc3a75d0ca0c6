/*
 * Moshi-mapped image holding a url and a content id read from content_id.
 */
package life.league.health.model.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(
    val url: String = "",
    @Json(name = "content_id")
    val contentId: String = ""
)
