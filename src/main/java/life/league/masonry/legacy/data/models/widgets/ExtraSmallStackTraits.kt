/*
 * Nests the mobile traits; a missing mobile key gives ExtraSmallStackMobileTraits with its own
 * defaults.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraSmallStackTraits(
    @Json(name = "mobile")
    val mobile: ExtraSmallStackMobileTraits = ExtraSmallStackMobileTraits(),
) : MasonryWidgetRemoteTraits
