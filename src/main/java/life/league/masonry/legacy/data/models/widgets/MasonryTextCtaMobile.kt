/*
 * Holds three string color settings, read from JSON under identical key names, each defaulting to
 * an empty string when its key is absent.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryTextCtaMobile(
    @Json(name = "backgroundColor") val backgroundColor: String = "",
    @Json(name = "bodyTextColor") val bodyTextColor: String = "",
    @Json(name = "titleTextColor") val titleTextColor: String = ""
)
