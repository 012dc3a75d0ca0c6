/*
 * Describes a select-input option with optional label, value and disabled flag, plus an optional
 * list of nested option entries, all defaulting when missing from the JSON.
 */
package life.league.masonry.data.model.node.component.selectinput

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonrySelectInputOptionPropertiesResponse(
    @Json(name = "label") val label: String? = null,
    @Json(name = "value") val value: String? = null,
    @Json(name = "disabled") val disabled: Boolean = false,
    @Json(name = "options") val options: List<MasonrySelectInputOptionGroupOptionPropertiesResponse>? = null
)
