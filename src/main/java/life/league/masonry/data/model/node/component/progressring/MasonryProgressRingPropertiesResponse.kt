/*
 * Holds the display properties of a progress ring node. @Json maps currentText, suffixText, image
 * and imageAltText onto differently named properties, and every property has a default, so any key
 * may be absent.
 */
package life.league.masonry.data.model.node.component.progressring

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryProgressRingPropertiesResponse(
    @Json(name = "eyebrow") val eyebrow: String = "",
    @Json(name = "heading") val heading: String = "",
    @Json(name = "progress") val progress: Int = 0,
    @Json(name = "currentText") val currentLabel: String = "",
    @Json(name = "suffixText") val suffixLabel: String = "",
    @Json(name = "footerText") val footerText: String = "",
    @Json(name = "image") val imageUrl: String = "",
    @Json(name = "imageAltText") val imageContentDescription: String = "",
    val emphasizeCurrentValue: Boolean = true,
) : MasonryNodePropertiesResponse()
