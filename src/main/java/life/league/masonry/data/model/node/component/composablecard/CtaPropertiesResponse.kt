/*
 * Holds one call-to-action's parsed properties: every field is an optional string that defaults to
 * null, except label, which defaults to an empty string when the key is absent.
 */
package life.league.masonry.data.model.node.component.composablecard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CtaPropertiesResponse(
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "label")
    val label: String = "",
    @Json(name = "size")
    val size: String? = null,
    @Json(name = "icon")
    val icon: String? = null,
    @Json(name = "iconAltText")
    val iconAltText: String? = null,
    @Json(name = "indicator")
    val indicator: String? = null,
    @Json(name = "indicatorAltText")
    val indicatorAltText: String? = null,
)
