/*
 * Moshi-mapped divider properties: a missing orientation becomes an empty string, and a missing
 * thickness becomes null.
 */
package life.league.masonry.data.model.node.component.divider

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryDividerPropertiesResponse(
    @Json(name = "orientation") val orientation: String = "",
    @Json(name = "thickness") val thickness: String? = null
) : MasonryNodePropertiesResponse()
