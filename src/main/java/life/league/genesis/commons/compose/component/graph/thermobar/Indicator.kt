package life.league.genesis.commons.compose.component.graph.thermobar

import androidx.compose.ui.graphics.Color

/**
 * Data class Indicator, it defines the data important to be used in the Thermobar Indicator.
 *
 * @param value Value position in the bar.
 * @param color Indicator color.
 */
public data class Indicator(
    val value: Float = 0F,
    val color: Color,
)
