/*
 * Holds the Compose colors for a secondary element: its background per interaction state, plus its
 * text and border.
 */
package life.league.genesis.core.theme.compose.colors

import androidx.compose.ui.graphics.Color

/**
 * Unlike the primary set, pressed differs from default here.
 */
data class GDSSecondaryColors(
    val backgroundDefault: Color = Color(0xFFFFFFFF),
    val backgroundHovered: Color = Color(0xFFDCDCDC),
    val backgroundPressed: Color = Color(0xFFF0F0F0),
    val textDefault: Color = Color(0xFF1A1A1A),
    val textHovered: Color = Color(0xFF1A1A1A),
    val borderDefault: Color = Color(0xFF1A1A1A)
)
