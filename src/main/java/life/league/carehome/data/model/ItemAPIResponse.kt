/*
 * Describes one item as received from the API. Every property has a default, so any key may be
 * absent, and @Json maps the snake_case keys onto camelCase properties.
 */
package life.league.carehome.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true pairs this class with ItemAPIResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class ItemAPIResponse(
    val id: String = "",
    val title: String = "",
    val description: String? = null,
    val iconUrl: String = "",
    @Json(name = "icon_id")
    val iconId: String = "",
    @Json(name = "icon_content_id")
    val iconContentId: String = "",
    @Json(name = "action_icon_id")
    val actionIconId: String = "",
    @Json(name = "url")
    val targetUrl: String = "",
    @Json(name = "should_terminate")
    val shouldTerminate: Boolean = false
)
