/*
 * Describes one quick-action menu entry read from JSON; each property has a default, so keys
 * absent from the payload yield empty strings, false or null instead of failing.
 */
package life.league.carehome.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi reads and writes it through QuickActionMenuItemAPIResponseJsonAdapter; the JSON key url
 * maps to targetUrl.
 */
@JsonClass(generateAdapter = true)
data class QuickActionMenuItemAPIResponse(
    val id: String = "",
    val title: String = "",
    val description: String? = null,
    val iconUrl: String = "",
    @Json(name = "icon_id") val iconId: String = "",
    @Json(name = "icon_content_id") val iconContentId: String = "",
    @Json(name = "action_icon_id") val actionIconId: String = "",
    @Json(name = "url") val targetUrl: String = "",
    @Json(name = "should_terminate") val shouldTerminate: kotlin.Boolean = false,
    @Json(name = "detail_page") val detailItem: QuickActionDetailAPIResponse? = null,
)
