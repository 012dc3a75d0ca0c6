/*
 * Holds the settings of a flow navigator's progress bar as decoded from JSON, with each property
 * read from the key of the same name.
 */
package life.league.masonry.data.model.node.component.flow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every value except stopIndicator is an optional string that stays null when its key is absent.
 * stopIndicator defaults to false.
 */
@JsonClass(generateAdapter = true)
data class LinearFlowNavigatorProgressBarResponse(
    @Json(name = "label") val label: String? = null,
    @Json(name = "accessibilityLabel") val accessibilityLabel: String? = null,
    @Json(name = "height") val height: String? = null,
    @Json(name = "width") val width: String? = null,
    @Json(name = "labelPosition") val labelPosition: String? = null,
    @Json(name = "fillColor") val fillColor: String? = null,
    @Json(name = "stopIndicator") val stopIndicator: Boolean = false,
    @Json(name = "leadingValue") val leadingValue: String? = null,
    @Json(name = "trailingValue") val trailingValue: String? = null,
    @Json(name = "valuePosition") val valuePosition: String? = null
)
