/*
 * Holds the display properties of a progress bar node as read from JSON, with Kotlin defaults
 * standing in for any key the payload omits. The @Json names map wire keys such as currentText,
 * image and imageAltText onto differently named properties.
 */
package life.league.masonry.data.model.node.component.progressbar

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodePropertiesResponse

@JsonClass(generateAdapter = true)
data class MasonryProgressBarPropertiesResponse(
    @Json(name = "eyebrow") val eyebrow: String = "",
    @Json(name = "heading") val heading: String = "",
    @Json(name = "progress") val progress: Int = 0,
    @Json(name = "currentText") val currentLabel: String = "",
    @Json(name = "suffixText") val suffixLabel: String = "",
    @Json(name = "image") val imageUrl: String = "",
    @Json(name = "imageAltText") val imageContentDescription: String = "",
    @Json(name = "footerText") val footerText: String = "",
    @Json(name = "emphasizeCurrentValue") val emphasizeCurrentValue: Boolean = false,
    @Json(name = "emphasizeFooterText") val emphasizeFooterText: Boolean = false,
    @Json(name = "tooltipTitle") val tooltipTitle: String? = "",
    @Json(name = "tooltipLabel") val tooltipLabel: String? = "",
    @Json(name = "tooltipIcon") val tooltipIcon: String? = "",
    @Json(name = "tooltipContent") val tooltipContent: String? = "",
) : MasonryNodePropertiesResponse()
