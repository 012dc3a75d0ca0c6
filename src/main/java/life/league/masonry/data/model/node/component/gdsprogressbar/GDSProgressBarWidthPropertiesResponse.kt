/*
 * Holds a progress bar width parsed from JSON: a required type string and an optional integer
 * value.
 */
package life.league.masonry.data.model.node.component.gdsprogressbar

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GDSProgressBarWidthPropertiesResponse(
    @Json(name = "type") val type: String,
    @Json(name = "value") val value: Int? = null
)
