/*
 * Banner data with an icon URL, a title and a description, each defaulting to an empty string when
 * absent.
 */
package life.league.healthjourney.activities.legacy.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityBanner(
    @Json(name = "icon_url")
    val iconUrl: String = "",
    val title: String = "",
    val description: String = "",
)
