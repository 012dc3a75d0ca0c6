/*
 * Holds a mini card's heading, body, image, action link and image alt text, each with a default
 * that is used when its JSON key is missing.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryMiniCardModel(
    @Json(name = "heading")
    val title: String = "",

    @Json(name = "body")
    val description: String = "",

    @Json(name = "image")
    val imageUrl: String = "",

    @Json(name = "action_link")
    val deeplinkUrl: String = "",

    @Json(name = "image_alt_text")
    val imageContentDescription: String = ""
)
