/*
 * Holds the attributes of a stack widget, where every property defaults to empty. The two
 * deeplinks travel under the JSON keys headerButtonAction and buttonAction.
 */
package life.league.masonry.legacy.data.models.widgets


import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryStackAttributes(
    val heading: String = "",
    val headerButtonLabel: String = "",
    @Json(name = "headerButtonAction") val headerButtonDeeplink: String = "",
    val body: String = "",
    val buttonLabel: String = "",
    @Json(name = "buttonAction") val buttonDeeplink: String = "",
    val items: List<MasonryContainerItemModel> = emptyList(),
) : MasonryWidgetRemoteAttributes
