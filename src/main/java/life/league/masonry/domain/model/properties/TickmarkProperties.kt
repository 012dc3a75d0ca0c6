package life.league.masonry.domain.model.properties

/**
 * Properties of a tickmark used on the thermobar.
 *
 * @param value A numerical value of this tickmark
 * @param label The friendly label of this tickmark displayed on screen
 */
data class TickmarkProperties(
    val value: Float,
    val label: String
)
