/*
 * Moshi-mapped JSON payload for a page header, carrying an optional heading and subheading that
 * both default to null.
 */
package life.league.masonry.data.model.node.component.pageheader

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryPageHeaderPropertiesResponse(
    @Json(name = "heading")
    val heading: String? = null,
    @Json(name = "subheading")
    val subheading: String? = null,
) : MasonryNodePropertiesResponse()
