/*
 * Holds the icon_alignment field as iconAlignment, an empty string when the key is absent.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraSmallStackMobileTraits(
    @Json(name = "icon_alignment")
    val iconAlignment: String = "",
)
