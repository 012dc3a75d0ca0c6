/*
 * Carries a footer image's URL and alt text, read from snake_case JSON keys, each defaulting to an
 * empty string.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryImageFooterAttributes(
  @Json(name = "image_url") val imageUrl: String = "",
  @Json(name = "image_alt_text") val altText: String = "",
) : MasonryWidgetRemoteAttributes
