package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @property mobileTraits estraits de layout por plataforma
 */
@JsonClass(generateAdapter = true)
data class TextSmallVisualTraits(
    @Json(name = "mobile") val mobileTraits: TextSmallVisualMobileTraits = TextSmallVisualMobileTraits()
) : MasonryWidgetRemoteTraits
