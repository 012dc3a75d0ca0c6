/*
 * Holds a navigator button's display settings as decoded from JSON, with each property read from
 * the JSON key of the same name.
 */
package life.league.masonry.data.model.node.component.flow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The adapter fills these properties from JSON. Absent string keys stay null and absent flags stay
 * false, so an empty object gives a button with every flag off.
 */
@JsonClass(generateAdapter = true)
data class LinearFlowNavigatorButtonResponse(
    @Json(name = "icon") val icon: String? = null,
    @Json(name = "label") val label: String? = null,
    @Json(name = "hideLabel") val hideLabel: Boolean = false,
    @Json(name = "priority") val priority: String? = null,
    @Json(name = "size") val size: String? = null,
    @Json(name = "quiet") val quiet: Boolean = false,
    @Json(name = "destructive") val destructive: Boolean = false,
    @Json(name = "indicator") val indicator: String? = null,
    @Json(name = "textAlign") val textAlign: String? = null,
    @Json(name = "width") val width: String? = null,
    @Json(name = "disabled") val disabled: Boolean = false
)
