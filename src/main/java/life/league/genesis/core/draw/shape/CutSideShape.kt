/*
 * Builds the rounded rect used by both cut-side shapes. It shortens either the left or the right
 * edge by size, and the corners on that side are not rounded.
 */
package life.league.genesis.core.draw.shape

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path

internal fun createCutSidePath(
    size: Float,
    cutStart: Boolean,
    cornerRadius: Float,
    height: Float,
    width: Float,
) = Path().apply {
    addRoundRect(
        RoundRect(
            when (cutStart) {
                true -> size
                false -> 0f
            },
            0f,
            when (cutStart) {
                true -> width
                false -> width - size
            },
            height,
            cornerRadius.cut(cutStart),
            cornerRadius.cut(!cutStart),
            cornerRadius.cut(!cutStart),
            cornerRadius.cut(cutStart),
        )
    )
    close()
}

// Corners on the cut side get no rounding
private fun Float.cut(shouldCut: Boolean) = when (shouldCut) {
    true -> CornerRadius.Zero
    false -> CornerRadius(this)
}
