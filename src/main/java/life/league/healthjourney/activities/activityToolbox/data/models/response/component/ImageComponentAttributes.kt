/*
 * Holds an image URL, its description read from JSON key "alt", and an optional caption.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageComponentAttributes(
    val imageUrl: String,
    @Json(name = "alt")
    val imageDescription: String,
    val caption: String?
): ComponentAttribute
