/*
 * Describes one checkbox option as read from JSON. Any field may be missing, which leaves the
 * strings null and disabled and exclusive false.
 */
package life.league.masonry.data.model.node.component.checkboxgroup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryCheckboxGroupOptionPropertiesResponse(
    @Json(name = "label") val label: String? = null,
    @Json(name = "value") val value: String? = null,
    @Json(name = "disabled") val disabled: Boolean = false,
    @Json(name = "hint") val hint: String? = null,
    @Json(name = "exclusive") val exclusive: Boolean = false,
)
