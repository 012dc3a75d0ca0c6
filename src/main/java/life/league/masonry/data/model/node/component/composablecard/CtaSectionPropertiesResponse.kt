/*
 * Groups a position string with up to two call-to-action entries; all three fields are optional
 * and default to null when the key is absent.
 */
package life.league.masonry.data.model.node.component.composablecard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CtaSectionPropertiesResponse(
    @Json(name = "position")
    val position: String? = null,
    @Json(name = "firstCTA")
    val firstCTA: CtaPropertiesResponse? = null,
    @Json(name = "secondCTA")
    val secondCTA: CtaPropertiesResponse? = null,
)
