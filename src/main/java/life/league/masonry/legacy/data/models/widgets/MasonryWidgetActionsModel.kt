/*
 * Widget action read from JSON keys rel, type, href and params; absent keys fall back to empty
 * strings or an empty list.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryWidgetActionsModel(
    @Json(name = "rel") val actionKey: String = "",
    @Json(name = "type") val htmlType: String = "",
    @Json(name = "href") val linkUrl: String = "",
    val params: List<WidgetActionParams> = emptyList()
)
