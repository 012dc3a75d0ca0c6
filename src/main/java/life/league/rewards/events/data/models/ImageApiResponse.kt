/*
 * Holds large, medium and small image strings; all three are non-null, so a JSON null or a missing
 * key fails parsing.
 */
package life.league.rewards.events.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageApiResponse(
    @Json(name = "large") val large: String,
    @Json(name = "medium") val medium: String,
    @Json(name = "small") val small: String,
)
