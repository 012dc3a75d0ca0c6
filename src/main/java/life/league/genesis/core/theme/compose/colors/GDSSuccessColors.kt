/*
 * Bundles the success-state colors into one value type, and callers override any default by named
 * argument.
 */
package life.league.genesis.core.theme.compose.colors

import androidx.compose.ui.graphics.Color

data class GDSSuccessColors(
    val backgroundSubdued: Color = Color(0xFFF6FCEB),
    val backgroundSecondary: Color = Color(0xFFFFFFFF),
    val borderDefault: Color = Color(0xFF507C03),
    val icon: Color = Color(0xFF507C03),
)
