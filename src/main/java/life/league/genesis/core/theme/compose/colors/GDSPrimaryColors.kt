/*
 * Groups the Compose colors for a primary element: its background in default, hovered and pressed
 * states, the critical variants of these, and text on each.
 */
package life.league.genesis.core.theme.compose.colors

import androidx.compose.ui.graphics.Color

/**
 * Both pressed colors repeat their default values, so only hovering changes the background.
 */
data class GDSPrimaryColors(
    val backgroundDefault: Color = Color(0xFF1A1A1A),
    val backgroundHovered: Color = Color(0xFF000000),
    val backgroundPressed: Color = Color(0xFF1A1A1A),
    val textDefault: Color = Color(0xFFFFFFFF),
    val backgroundCriticalDefault: Color = Color(0xFFDD0E0E),
    val backgroundCriticalHovered: Color = Color(0xFFB51414),
    val backgroundCriticalPressed: Color = Color(0xFFDD0E0E),
    val textCriticalDefault: Color = Color(0xFFFFFFFF)
)
