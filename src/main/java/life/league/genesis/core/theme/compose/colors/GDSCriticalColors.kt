/*
 * Groups the default Compose colors for a critical state into one immutable value type; the border
 * and icon defaults are identical.
 */
package life.league.genesis.core.theme.compose.colors

import androidx.compose.ui.graphics.Color

data class GDSCriticalColors(
    val backgroundSubdued: Color = Color(0xFFF9E1E2),
    val backgroundSecondary: Color = Color(0xFFFFFFFF),
    val borderDefault: Color = Color(0xFFDD0E0E),
    val icon: Color = Color(0xFFDD0E0E)
)
