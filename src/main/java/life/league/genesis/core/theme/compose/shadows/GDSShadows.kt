/*
 * Holds shadow elevations in dp: cards default to no shadow and dropdowns to 8 dp.
 */
package life.league.genesis.core.theme.compose.shadows

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Stable
public data class GDSShadows(
    val card: Dp = 0.dp,
    val dropdown: Dp = 8.dp,
)
