/*
 * Holds a badge decoded from JSON by Moshi, mapping the keys body, image and imageAltText onto the
 * text and icon properties.
 */
package life.league.masonry.data.model.node.shared

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keys missing from the JSON fall back to empty strings and false.
 */
@JsonClass(generateAdapter = true)
data class MasonryBadgeResponse(
    @Json(name = "body") val text: String = "",
    @Json(name = "image") val iconUrl: String = "",
    @Json(name = "imageAltText") val iconContentDescription: String = "",
    @Json(name = "backgroundColor") val backgroundColor: String = "",
    @Json(name = "applyIconTint") val applyIconTint: Boolean = false,
)
