/*
 * Holds the attributes of a large-visual text widget as read from JSON; every property defaults to
 * an empty string or empty list, and @Json maps four properties to differently named keys.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryTextLargeVisualAttributes(
  val title: String = "",
  val description: String = "",
  @Json(name = "overline") val eyebrow: String = "",
  @Json(name = "image") val imageUrl: String = "",
  @Json(name = "image_alt_text") val imageContentDescription: String = "",
  @Json(name = "link_url") val deeplinkUrl: String = "",
  val badges: List<MasonryWidgetBadgeModel> = emptyList()
) : MasonryWidgetRemoteAttributes
