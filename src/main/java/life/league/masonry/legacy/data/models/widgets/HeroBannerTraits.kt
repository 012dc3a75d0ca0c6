/*
 * Wraps hero banner mobile traits as MasonryWidgetRemoteTraits; an absent mobile key yields
 * default traits.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeroBannerTraits(
  @Json(name = "mobile") val mobileTraits: HeroBannerMobileTraits = HeroBannerMobileTraits(),
) : MasonryWidgetRemoteTraits
