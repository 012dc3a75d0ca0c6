package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents attributes of the remote model of a masonry widget of "text small visual".
 */
@JsonClass(generateAdapter = true)
data class MasonryTextSmallVisualAttributes(
    val title: String = "",
    val overline: String = "",
    val description: String = "",
    @Json(name = "image") val imageUrl: String = "",
    @Json(name = "image_alt_text") val imageContentDescription: String = "",
    @Json(name = "link_url") val deeplinkUrl: String = "",
    val badges: List<MasonryWidgetBadgeModel> = emptyList(),
) : MasonryWidgetRemoteAttributes
