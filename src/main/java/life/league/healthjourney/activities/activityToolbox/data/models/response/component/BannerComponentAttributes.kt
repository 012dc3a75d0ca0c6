/*
 * Holds a banner's style, title, icon URL and body text, with the body read from the JSON key
 * richText.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerComponentAttributes(
    val type: BannerComponentType,
    val title: String,
    val iconUrl: String,
    @Json(name = "richText") val body: String,
) : ComponentAttribute
