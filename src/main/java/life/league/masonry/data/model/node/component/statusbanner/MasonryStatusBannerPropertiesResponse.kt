/*
 * Holds the properties of a status banner node as decoded by its generated Moshi adapter. Any key
 * may be absent and then takes the default shown.
 */
package life.league.masonry.data.model.node.component.statusbanner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryStatusBannerPropertiesResponse(
    @Json(name = "status")
    val status: String = "",
    @Json(name = "heading")
    val heading: String = "",
    @Json(name = "headingLevel")
    val headingLevel: String = "3",
    @Json(name = "body")
    val body: String? = null,
    @Json(name = "leadingIcon")
    val leadingIcon: MasonryLeadingIconResponse? = null,
    @Json(name = "headerActionText")
    val headerActionText: String? = null,
    @Json(name = "headerActionIndicator")
    val headerActionIndicator: String? = null,
    @Json(name = "footerActionText")
    val footerActionText: String? = null,
    @Json(name = "footerActionIndicator")
    val footerActionIndicator: String? = null
) : MasonryNodePropertiesResponse()
