/*
 * Holds one achievement's text and image fields, each an empty string when absent from the JSON.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AchievementItemResponse(
    val description: String = "",
    val image: String = "",
    @Json(name = "image_alt_text")
    val imageAltText: String = "",
    val title: String = ""
)
