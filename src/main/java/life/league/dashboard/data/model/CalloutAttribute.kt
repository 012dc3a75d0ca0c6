/*
 * Holds a callout's three strings; the JSON key image_alt_text maps to imageAltText.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalloutAttribute(
    @Json(name = "description")
    val description: String,
    @Json(name = "image")
    val image: String,
    @Json(name = "image_alt_text")
    val imageAltText: String
)
