/*
 * Badge data read from JSON keys body, image, imageAltText and backgroundColor; each missing key
 * yields an empty string.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryWidgetBadgeModel(
    @Json(name = "body") val text: String = "",
    @Json(name = "image") val iconUrl: String = "",
    @Json(name = "imageAltText") val iconContentDescription: String = "",
    @Json(name = "backgroundColor") val backgroundColor: String = ""

)
