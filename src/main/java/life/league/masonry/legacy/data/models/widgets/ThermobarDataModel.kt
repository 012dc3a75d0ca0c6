/*
 * Thermobar display data: tick marks, an indicator, an accessibility label and an optional range.
 */
package life.league.masonry.legacy.data.models.widgets

data class ThermobarDataModel(
    val tickmarks: List<TickmarkDataModel>,
    val indicator: IndicatorDataModel,
    val accessibilityLabel: String,
    val min: Float? = null,
    val max: Float? = null
)
