/*
 * Holds the properties of a large card node as decoded from JSON; each @Json name maps a JSON key
 * to a Kotlin property with a different name, such as heading to title.
 */
package life.league.masonry.data.model.node.component.largecard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodePropertiesResponse
import life.league.masonry.data.model.node.shared.MasonryBadgeResponse

/**
 * Every property has a default, so an absent key yields an empty string, an empty list or false
 * instead of failing.
 */
@JsonClass(generateAdapter = true)
data class MasonryLargeCardPropertiesResponse(
    @Json(name = "heading") val title: String = "",
    @Json(name = "body") val description: String = "",
    @Json(name = "eyebrow") val eyebrow: String = "",
    @Json(name = "image") val imageUrl: String = "",
    @Json(name = "imageAltText") val imageContentDescription: String = "",
    @Json(name = "badgeBackgroundColor") val badgesBackgroundColourHexCode: String = "",
    @Json(name = "badges") val badges: List<MasonryBadgeResponse> = emptyList(),
    @Json(name = "ctaLabel") val ctaLabel: String = "",
    @Json(name = "ctaIndicator") val ctaIndicator: String = "",
    @Json(name = "isCtaLabelledByHeading") val isCtaLabelledByHeading: Boolean = false,
) : MasonryNodePropertiesResponse()
