package life.league.genesis.commons.compose.component.graph.thermobar

/**
 * Data class Tickmark, it defines the data important to be used in the Thermobar Tickmark.
 *
 * @param value Value position in the bar.
 * @param label Text label next to the tickmark.
 */
public data class Tickmark(
    val value: Float,
    val label: String,
)
