/*
 * Wraps the main quick-action page; the property has no default, so its JSON key is required.
 */
package life.league.carehome.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickActionsAPIResponse(
    @Json(name = "quick_actions_main_page") val quickActionMainPage: QuickActionMainPageAPIResponse
)
