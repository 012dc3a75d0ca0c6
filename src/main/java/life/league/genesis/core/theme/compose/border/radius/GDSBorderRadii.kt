/*
 * Holds named corner radius sizes in dp, with general sizes followed by entries for specific
 * components.
 */
package life.league.genesis.core.theme.compose.border.radius

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * card takes mediumSize only at construction, so copy(mediumSize = 8.dp) leaves card at its
 * earlier value.
 */
data class GDSBorderRadii(
    val noneSize: Dp = 0.dp,
    val thinSize: Dp = 1.dp,
    val thickSize: Dp = 2.dp,
    val smallSize: Dp = 3.dp,
    val mediumSize: Dp = 6.dp,
    val largeSize: Dp = 9.dp,
    val extraLargeSize: Dp = 12.dp,
    val hugeSize: Dp = 20.dp,
    val pillSize: Dp = 99999.dp,
    val button: Dp = 99999.dp,
    val circle: Dp = 99999.dp,
    val inputField: Dp = 6.dp,
    val card: Dp = mediumSize,
    val progressBar: Dp = 9999.dp,
    val tags: Dp = 4.dp,
)
