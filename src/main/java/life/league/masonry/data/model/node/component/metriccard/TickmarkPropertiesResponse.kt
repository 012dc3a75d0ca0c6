package life.league.masonry.data.model.node.component.metriccard

import com.squareup.moshi.JsonClass

/**
 * Represents a tick mark on a thermobar component with a numeric value and a label.
 *
 * @property value The numeric value of the tickmark
 * @property label The label text for the tickmark
 */
@JsonClass(generateAdapter = true)
data class TickmarkPropertiesResponse(
    val value: Float = 0f,
    val label: String = "",
)
