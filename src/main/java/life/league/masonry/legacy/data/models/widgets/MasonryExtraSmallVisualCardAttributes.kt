/*
 * Moshi-generated adapters read one small visual card, which is also the item type of the vertical
 * stack. Any text key absent from the JSON leaves an empty string.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryExtraSmallVisualCardAttributes(
    @Json(name = "heading") val title: String = "",
    @Json(name = "body") val description: String = "",
    @Json(name = "image") val imageUrl: String = "",
    @Json(name = "action_link") val deeplinkUrl: String = "",
) : MasonryWidgetRemoteAttributes
