/*
 * Holds a leading icon read from JSON; any absent key falls back to an empty string or null.
 */
package life.league.masonry.data.model.node.component.statusbanner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryLeadingIconResponse(
    @Json(name = "type")
    val type: String = "",
    @Json(name = "value")
    val value: String = "",
    @Json(name = "iconAltText")
    val iconAltText: String? = null
)
