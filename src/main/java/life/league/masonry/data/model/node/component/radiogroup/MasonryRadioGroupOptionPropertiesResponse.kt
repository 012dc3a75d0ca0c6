/*
 * Holds one radio group option parsed from JSON. Every field has a default, so a missing label,
 * value or hint becomes null and a missing disabled becomes false.
 */
package life.league.masonry.data.model.node.component.radiogroup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryRadioGroupOptionPropertiesResponse(
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "value")
    val value: String? = null,
    @Json(name = "disabled")
    val disabled: Boolean = false,
    @Json(name = "hint")
    val hint: String? = null,
)
