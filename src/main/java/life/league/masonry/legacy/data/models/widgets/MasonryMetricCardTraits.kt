/*
 * Holds a metric card's mobile traits; when the mobile key is missing it falls back to a new
 * MasonryMetricCardMobileTraits().
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryMetricCardTraits(
    @Json(name = "mobile")
    val mobile: MasonryMetricCardMobileTraits = MasonryMetricCardMobileTraits()
) : MasonryWidgetRemoteTraits
