/*
 * Wraps the widget's mobile traits under the "mobile" key, falling back to a default-built
 * instance when the key is absent.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryExtraSmallVisualTraits(
    @Json(name = "mobile") val mobile: MasonryExtraSmallVisualMobileTraits = MasonryExtraSmallVisualMobileTraits(),
) : MasonryWidgetRemoteTraits
