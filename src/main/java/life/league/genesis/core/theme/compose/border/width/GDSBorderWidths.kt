/*
 * Border widths in dp with defaults; card defaults to the thin value passed in, so thin = 4.dp
 * gives card 4.dp unless card is set.
 */
package life.league.genesis.core.theme.compose.border.width

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class GDSBorderWidths(
    val thin: Dp = 1.dp,
    val thick: Dp = 2.dp,
    val outerFocus: Dp = 3.dp,
    val innerFocus: Dp = 3.dp,
    val card: Dp = thin,
)
