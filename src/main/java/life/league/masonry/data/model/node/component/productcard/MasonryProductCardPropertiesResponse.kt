/*
 * Holds the display fields of a product card as read from JSON, renaming the heading, image and
 * imageAltText keys to title, imageUrl and imageContentDescription.
 */
package life.league.masonry.data.model.node.component.productcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryNodePropertiesResponse
import life.league.masonry.data.model.node.shared.MasonryBadgeResponse

/**
 * Every field has a default, so a key missing from the payload gives an empty string or an empty
 * badge list instead of an error.
 */
@JsonClass(generateAdapter = true)
data class MasonryProductCardPropertiesResponse(
    @Json(name = "heading") val title: String = "",
    @Json(name = "vendor") val vendor: String = "",
    @Json(name = "currency") val currency: String = "",
    @Json(name = "price") val price: String = "",
    @Json(name = "comparePrice") val comparePrice: String = "",
    @Json(name = "image") val imageUrl: String = "",
    @Json(name = "imageAltText") val imageContentDescription: String = "",
    @Json(name = "badges") val badges: List<MasonryBadgeResponse> = listOf()
) : MasonryNodePropertiesResponse()
