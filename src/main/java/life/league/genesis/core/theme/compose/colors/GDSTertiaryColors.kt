/*
 * Holds tertiary background, text and border colors for the default, hovered and pressed states.
 */
package life.league.genesis.core.theme.compose.colors

import androidx.compose.ui.graphics.Color

/**
 * The zero alpha byte in backgroundDefault makes it fully transparent, and the other defaults are
 * opaque.
 */
data class GDSTertiaryColors(
    val backgroundDefault: Color = Color(0x00FFFFFF),
    val backgroundHovered: Color = Color(0xFFDCDCDC),
    val backgroundPressed: Color = Color(0xFFF0F0F0),
    val textDefault: Color = Color(0xFF1A1A1A),
    val textHovered: Color = Color(0xFF1A1A1A),
    val borderDefault: Color = Color(0xFFDCDCDC)
)
