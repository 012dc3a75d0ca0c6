/*
 * Holds a vertical layout node's properties as read from JSON. The heading, header button label
 * and body default to empty strings when absent, and spacing and isSemanticList default to null.
 */
package life.league.masonry.data.model.node.component.verticallayout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryVerticalLayoutPropertiesResponse(
    @Json(name = "heading") val heading: String = "",
    @Json(name = "headerButtonLabel") val headerButtonLabel: String = "",
    @Json(name = "body") val body: String = "",
    @Json(name = "spacing") val spacing: String? = null,
    @Json(name = "isSemanticList") val isSemanticList: Boolean? = null,
) : MasonryNodePropertiesResponse()
