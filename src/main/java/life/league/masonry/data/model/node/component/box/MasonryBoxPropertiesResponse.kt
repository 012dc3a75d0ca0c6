/*
 * Describes the properties of a box node: an optional border flag and optional paddings, both
 * defaulting to null, read from the hasBorder and paddings keys.
 */
package life.league.masonry.data.model.node.component.box

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.masonry.data.model.node.MasonryNodePropertiesResponse
import life.league.masonry.data.model.node.shared.MasonryPaddingsResponse

@JsonClass(generateAdapter = true)
class MasonryBoxPropertiesResponse(
    @Json(name = "hasBorder")
    val hasBorder: Boolean? = null,
    @Json(name = "paddings")
    val paddings: MasonryPaddingsResponse? = null
) : MasonryNodePropertiesResponse()
