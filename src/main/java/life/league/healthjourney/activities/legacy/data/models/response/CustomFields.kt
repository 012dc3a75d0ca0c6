/*
 * Holds an optional campaign mode read from the campaign_mode key, null when absent.
 */
package life.league.healthjourney.activities.legacy.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomFields(
    @Json(name = "campaign_mode")
    val campaignMode: String? = null
)
