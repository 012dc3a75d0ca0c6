/*
 * Plain data holder for a grid layout node's properties, filled in from JSON by Moshi: heading and
 * body text, a column count, optional spacing, a semantic-list flag and a header button label.
 */
package life.league.masonry.data.model.node.component.gridlayout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodePropertiesResponse

/**
 * Every parameter has a default, so the generated adapter can build an instance from any subset of
 * keys. The JSON key columnCount maps to the columns property.
 */
@JsonClass(generateAdapter = true)
data class MasonryGridLayoutPropertiesResponse(
    @Json(name = "heading")
    val heading: String = "",
    @Json(name = "body")
    val body: String = "",
    @Json(name = "columnCount")
    val columns: Int = 0,
    @Json(name = "spacing")
    val spacing: String? = null,
    @Json(name = "isSemanticList")
    val isSemanticList: Boolean = false,
    @Json(name = "headerButtonLabel")
    val headerButtonLabel: String = ""
) : MasonryNodePropertiesResponse()
