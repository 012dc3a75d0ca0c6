/*
 * Holds the title, description, header link, action button and card list of a version-one carousel
 * widget as parsed from JSON.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so missing keys still parse; title is read from the key "title"
 * itself.
 */
@JsonClass(generateAdapter = true)
data class MasonryVersionOneCarouselAttributes(
    val title: String = "",
    @Json(name = "description") val body: String = "",
    @Json(name = "header_link_hint") val headerButtonText: String = "",
    @Json(name = "header_link_url") val headerButtonDeeplink: String = "",
    @Json(name = "action_button_label") val buttonText: String = "",
    @Json(name = "action_button_url") val buttonDeeplink: String = "",
    @Json(name = "items") val genericItems: List<GenericCarouselCard> = emptyList(),
): MasonryWidgetRemoteAttributes
