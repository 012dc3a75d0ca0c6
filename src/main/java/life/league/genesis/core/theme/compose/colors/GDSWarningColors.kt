/*
 * Groups the warning-state colors in the same four-field shape as the success colors, with opaque
 * defaults.
 */
package life.league.genesis.core.theme.compose.colors

import androidx.compose.ui.graphics.Color

data class GDSWarningColors(
    val backgroundSubdued: Color = Color(0xFFFAE8D6),
    val backgroundSecondary: Color = Color(0xFFFFFFFF),
    val borderDefault: Color = Color(0xFFC94F08),
    val icon: Color = Color(0xFFC94F08),
)
