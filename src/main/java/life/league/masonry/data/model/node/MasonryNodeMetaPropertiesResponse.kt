/*
 * Holds the href value as link, plus a method, and both have non-null defaults.
 */
package life.league.masonry.data.model.node

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryNodeMetaPropertiesResponse(
    @Json(name = "href") val link: String = "",
    val method: String = ""
)
