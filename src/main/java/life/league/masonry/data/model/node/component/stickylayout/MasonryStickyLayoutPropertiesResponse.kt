/*
 * Moshi model for a sticky layout node's properties, holding an optional spacing string that
 * defaults to null.
 */
package life.league.masonry.data.model.node.component.stickylayout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryStickyLayoutPropertiesResponse(
    @Json(name = "spacing") val spacing: String? = null,
) : MasonryNodePropertiesResponse()
