/*
 * Kotlin model for a quick action detail page, read from and written to JSON by Moshi. Every
 * property has a default (empty string or empty list), so the adapter can fill in any key the JSON
 * omits.
 */
package life.league.carehome.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickActionDetailAPIResponse(
    val id: String = "",
    val title: String = "",
    val disclaimer: String = "",
    @Json(name = "disclaimer_icon_id") val disclaimerIconId: String = "",
    @Json(name = "footer_text") val footerText: String = "",
    @Json(name = "second_footer_text") val footerDescriptionText: String = "",
    @Json(name = "footer_action_text") val footerActionText: String = "",
    @Json(name = "footer_url") val footerUrl: String = "",
    @Json(name = "menu_items") val items: List<DetailItemAPIResponse> = listOf(),
)
