/*
 * Bundles the colors for input fields into one immutable value: backgrounds for each interaction
 * state, and borders for interaction states and validation results. Callers can override any
 * default by name, and copy() makes variants.
 */
package life.league.genesis.core.theme.compose.colors

import androidx.compose.ui.graphics.Color

data class GDSInputColors(
    val backgroundDefault: Color = Color(0xFFFFFFFF),
    val backgroundDisabled: Color = Color(0xFFE8EAED),
    val backgroundHovered: Color = Color(0xFFF8F8F8),
    val backgroundPressed: Color = Color(0xFFF0F0F0),
    val borderDefault: Color = Color(0xFF949494),
    val borderHovered: Color = Color(0xFF4E4E4E),
    val borderDisabled: Color = Color(0xFFD6D6D6),
    val borderCritical: Color = Color(0xFFDD0E0E),
    val borderSuccess: Color = Color(0xFF507C03),
    val borderWarning: Color = Color(0xFFC94F08),
)
