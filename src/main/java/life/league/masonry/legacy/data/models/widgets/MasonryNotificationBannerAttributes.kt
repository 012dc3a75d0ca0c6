/*
 * Holds the heading, image, body and url fields of a notification banner, each falling back to an
 * empty string when absent from JSON.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryNotificationBannerAttributes(
   @Json(name = "heading")
   val title: String = "",
   @Json(name = "image")
   val imageUrl: String = "",
   @Json(name = "body")
   val description: String = "",
   @Json(name = "url")
   val deeplinkUrl: String = "",
) : MasonryWidgetRemoteAttributes
