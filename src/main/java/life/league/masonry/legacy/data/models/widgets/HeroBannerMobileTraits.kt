/*
 * Holds mobile traits for a hero banner; imageHeight may be null, and includeSafeArea defaults to
 * true while curved defaults to false.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeroBannerMobileTraits(
  @Json(name = "backgroundColor") val backgroundColour: String = "",
  @Json(name = "curved") val curvedFlag: Boolean = false,
  @Json(name = "imageHeight") val imageHeight: Int? = null,
  @Json(name = "includeSafeArea") val safeAreaFlag: Boolean = true,
)
