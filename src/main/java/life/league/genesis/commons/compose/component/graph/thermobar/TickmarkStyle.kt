package life.league.genesis.commons.compose.component.graph.thermobar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Data class TickmarkStyle, represent the Tickmark style for the thermobar
 *
 * @param textStyle Text style used in the tickmark
 * @param color tickmark color
 * @param stokeWidth stroke width of the line tickmark
 */
public data class TickmarkStyle(
    val textStyle: TextStyle,
    val color: Color,
    val stokeWidth: Float,
)
