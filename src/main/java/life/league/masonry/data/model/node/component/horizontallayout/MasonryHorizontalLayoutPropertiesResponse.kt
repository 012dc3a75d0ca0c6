/*
 * Holds the properties of a horizontal layout node as read from JSON. Any absent key falls back to
 * its default: empty strings for heading, body and headerButtonLabel, null for spacing, and false
 * for isSemanticList.
 */
package life.league.masonry.data.model.node.component.horizontallayout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.masonry.data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryHorizontalLayoutPropertiesResponse(
    @Json(name = "heading")
    val heading: String = "",
    @Json(name = "body")
    val body: String = "",
    @Json(name = "headerButtonLabel")
    val headerButtonLabel: String = "",
    @Json(name = "spacing")
    val spacing: String? = null,
    @Json(name = "isSemanticList")
    val isSemanticList: Boolean = false
) : MasonryNodePropertiesResponse()
