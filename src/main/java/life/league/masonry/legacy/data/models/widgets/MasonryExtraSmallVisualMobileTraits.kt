/*
 * Moshi reads the mobile background colour as a string, leaving it empty when "backgroundColor" is
 * absent.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryExtraSmallVisualMobileTraits(
    @Json(name = "backgroundColor") val backgroundColour: String = ""
)
