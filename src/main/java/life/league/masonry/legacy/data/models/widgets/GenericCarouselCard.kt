/*
 * Describes one carousel card parsed from JSON; every field is a non-null string defaulting to
 * empty, and three use different JSON keys.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenericCarouselCard(
    val title: String = "",
    val description: String = "",
    val overline: String = "",
    @Json(name = "image") val imageUrl: String = "",
    @Json(name = "image_alt_text") val imageContentDescription: String = "",
    @Json(name = "link_url") val deeplinkUrl: String = "",
)
