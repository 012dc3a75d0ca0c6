/*
 * Holds a text action node's display properties as parsed from JSON: text falls back to an empty
 * string when absent, and five optional string attributes default to null.
 */
package life.league.masonry.data.model.node.component.textaction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.masonry.data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryTextActionPropertiesResponse(
    @Json(name = "text") val text: String = "",
    @Json(name = "icon") val icon: String? = null,
    @Json(name = "indicator") val indicator: String? = null,
    @Json(name = "size") val size: String? = null,
    @Json(name = "variant") val variant: String? = null,
    @Json(name = "alignment") val alignment: String? =null
) : MasonryNodePropertiesResponse()
