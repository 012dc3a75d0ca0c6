/*
 * Holds content padding as horizontal, top and bottom Dp values, each defaulting to zero, and
 * builds one from Compose PaddingValues inside composition.
 */
package life.league.masonry.engine.ui.utils

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Stable
data class MasonryContentPadding(
    val horizontal: Dp = 0.dp,
    val top: Dp = 0.dp,
    val bottom: Dp = 0.dp,
) {

    companion object {
        @Composable
        fun from(paddingValues: PaddingValues): MasonryContentPadding {
            val layoutDirection = LocalLayoutDirection.current

            // Horizontal takes only the start padding for the current layout direction, so in a
            // right-to-left layout it is the right inset and end padding is not read.
            return MasonryContentPadding(
                horizontal = paddingValues.calculateStartPadding(layoutDirection),
                top = paddingValues.calculateTopPadding(),
                bottom = paddingValues.calculateBottomPadding()
            )
        }
    }
}
