/*
 * Model of the quick action main page: a mutable list of menu items that defaults to empty.
 */
package life.league.carehome.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickActionMainPageAPIResponse(
    @Json(name = "menu_items") var menuItems: List<QuickActionMenuItemAPIResponse> = listOf(),
)
