/*
 * Holds a hero banner's text, action and image strings, each empty by default; four properties map
 * to differently named JSON keys, for example buttonLabel to buttonText.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryHeroBannerAttributes(
    val heading: String = "",
    val body: String = "",
    val eyebrow: String = "",
    @Json(name = "buttonLabel") val buttonText: String = "",
    @Json(name = "buttonAction") val deeplinkUrl: String = "",
    @Json(name = "image") val imageUrl: String = "",
    @Json(name = "imageAltText") val imageContentDescription: String = "",
    val icon: String = ""
) : MasonryWidgetRemoteAttributes
