/*
 * Wraps mobile traits read from the JSON key "mobile", defaulting to an all-empty instance when
 * that key is absent.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TextLargeVisualTraits(
    @Json(name = "mobile")
    val mobileTraits: TextLargeVisualMobileTraits = TextLargeVisualMobileTraits()
): MasonryWidgetRemoteTraits
