/*
 * Wraps the progress bar's mobile traits, using a fresh default object when the key is absent.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryProgressBarTraits(
    @Json(name = "mobile") val mobileTraits: MasonryProgressBarMobileTraits = MasonryProgressBarMobileTraits(),
) : MasonryWidgetRemoteTraits
