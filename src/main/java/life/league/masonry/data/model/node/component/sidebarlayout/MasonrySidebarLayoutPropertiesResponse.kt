/*
 * Holds the four optional layout settings of a sidebar layout node as raw strings read from JSON,
 * each null when its key is absent or null.
 */
package life.league.masonry.data.model.node.component.sidebarlayout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.masonry.data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonrySidebarLayoutPropertiesResponse(
    @Json(name = "spacing") val spacing: String? = null,
    @Json(name = "sidebarSide") val sidebarSide: String? = null,
    @Json(name = "sidebarSize") val sidebarSize: String? = null,
    @Json(name = "verticalBreakpoint") val verticalBreakpoint: String? = null
) : MasonryNodePropertiesResponse()
