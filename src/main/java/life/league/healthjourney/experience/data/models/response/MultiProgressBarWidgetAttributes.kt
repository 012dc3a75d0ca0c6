/*
 * Describes a multi-progress-bar widget with a Moshi-generated adapter; the JSON key items fills
 * itemsResponse, and heading and itemsResponse are non-null.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultiProgressBarWidgetAttributes(
    val heading: String,
    val image: String?,
    val imageAltText: String?,
    val badge: BadgeResponse?,
    @Json(name = "items") val itemsResponse: List<ItemResponse>,
    val cta: String?,
)
