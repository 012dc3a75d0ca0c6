/*
 * Holds a section header's decoded JSON properties. Any missing key falls back to an empty string,
 * false or null, and the key heading fills headingText.
 */
package life.league.masonry.data.model.node.component.sectionheader

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.masonry.data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonrySectionHeaderPropertiesResponse(
    @Json(name = "heading")
    val headingText: String = "",
    @Json(name = "buttonLabel")
    val buttonLabel: String = "",
    @Json(name = "isCtaLabelledByHeading")
    val isCtaLabelledByHeading: Boolean = false,
    @Json(name = "subtitle")
    val subtitle: String? = null
) : MasonryNodePropertiesResponse()
