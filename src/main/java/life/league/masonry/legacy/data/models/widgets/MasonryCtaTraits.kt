/*
 * Remote CTA traits holding the mobile settings, which default to MasonryTextCtaMobile() when
 * "mobile" is absent.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryCtaTraits(
    @Json(name = "mobile")
    val mobile: MasonryTextCtaMobile = MasonryTextCtaMobile()
) : MasonryWidgetRemoteTraits
