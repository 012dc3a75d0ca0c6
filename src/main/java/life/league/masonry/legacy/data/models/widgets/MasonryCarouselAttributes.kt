/*
 * Holds a carousel's heading, body, two button labels with their action strings, and items; every
 * property defaults to empty, and the two deeplinks use the JSON keys "headerButtonAction" and
 * "buttonAction".
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryCarouselAttributes(
    val heading: String = "",
    val headerButtonLabel: String = "",
    @Json(name = "headerButtonAction")
    val headerButtonDeeplink: String = "",
    val body: String = "",
    val buttonLabel: String = "",
    @Json(name = "buttonAction")
    val buttonDeeplink: String = "",
    val items: List<MasonryContainerItemModel> = emptyList(),
) : MasonryWidgetRemoteAttributes
