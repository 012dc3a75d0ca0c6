/*
 * Holds a header component's image URL, its alt text read from JSON key "alt", and an optional
 * progress percentage and campaign name.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeaderComponentAttributes(
    val imageUrl: String,
    @Json(name = "alt")
    val imageAlt: String,
    val progressPercentage: Int?,
    val campaignName: String?
): ComponentAttribute
