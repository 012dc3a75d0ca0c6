/*
 * Image node properties read from JSON; every field is optional and defaults to null, and the
 * "alt" key fills altText.
 */
package life.league.masonry.data.model.node.component.image

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryImagePropertiesResponse(
    @Json(name = "url") val url: String? = null,
    @Json(name = "alt") val altText: String? = null,
    @Json(name = "caption") val caption: String? = null,
) : MasonryNodePropertiesResponse()
