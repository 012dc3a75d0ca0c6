/*
 * Holds a tick mark's numeric value together with its text label.
 */
package life.league.masonry.contract.data

data class TickmarkData(
    val value: Float,
    val label: String,
)
