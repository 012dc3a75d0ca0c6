/*
 * Holds a card's background colour, read from the "backgroundColor" key and empty when absent.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MasonryMetricCardMobileTraits(
  @Json(name = "backgroundColor") public val backgroundColour: String = "",
)
