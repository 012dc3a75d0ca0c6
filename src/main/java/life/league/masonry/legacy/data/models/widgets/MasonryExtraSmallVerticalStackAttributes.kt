/*
 * Moshi-generated adapters read a stack widget's heading, header link, action button and card
 * list; each label and its URL are separate strings.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryExtraSmallVerticalStackAttributes(
    @Json(name = "heading") val title: String = "",
    @Json(name = "header_link_hint") val headerButtonText: String = "",
    @Json(name = "header_link_url") val headerButtonDeeplink: String = "",
    @Json(name = "action_button_label") val buttonText: String = "",
    @Json(name = "action_button_url") val buttonDeeplink: String = "",
    @Json(name = "items") val items: List<MasonryExtraSmallVisualCardAttributes> = emptyList(),
) : MasonryWidgetRemoteAttributes
