/*
 * A labelled float position, used as a tick in ThermobarDataModel.
 */
package life.league.masonry.legacy.data.models.widgets

data class TickmarkDataModel(
    val value: Float,
    val label: String
)
