/*
 * Groups the colors for interactive elements: action fills by state, icon colors, and the inner
 * and outer focus rings. Each color defaults to a fixed packed ARGB value.
 */
package life.league.genesis.core.theme.compose.colors

import androidx.compose.ui.graphics.Color

data class GDSInteractiveColors(
    val actionPrimary: Color = Color(0xFF1A1A1A),
    val actionHovered: Color = Color(0xFF000000),
    val actionPressed: Color = Color(0xFF1A1A1A),
    val actionSubdued: Color = Color(0xFF66686B),
    val actionDisabled: Color = Color(0xFFD6D6D6),
    val iconDefault: Color = Color(0xFFFFFFFF),
    val iconDisabled: Color = Color(0xFF949494),
    val focusInner: Color = Color(0xFF1A1A1A),
    val focusOuter: Color = Color(0xFF1A1A1A),
)
