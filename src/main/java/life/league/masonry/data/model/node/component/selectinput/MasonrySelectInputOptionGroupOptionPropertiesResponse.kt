/*
 * Holds one option's label, value and disabled flag, each optional in JSON with defaults null,
 * null and false.
 */
package life.league.masonry.data.model.node.component.selectinput

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonrySelectInputOptionGroupOptionPropertiesResponse(
    @Json(name = "label") val label: String? = null,
    @Json(name = "value") val value: String? = null,
    @Json(name = "disabled") val disabled: Boolean = false
)
