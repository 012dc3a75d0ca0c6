/*
 * Compose Shape that clips a rounded rect and removes cutSize pixels from its right side. Those
 * right corners stay square.
 */
package life.league.genesis.core.draw.shape

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class CutEndSideRectShape(
    private val cutSize: Float,
    private val cornerRadius: Float,
) : Shape {
    /**
     * The path is rebuilt from the current size on each call. Layout direction and density are
     * unused, so the right side is cut even in RTL layouts.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ) = Outline.Generic(
        createCutSidePath(
            size = cutSize,
            cutStart = false,
            cornerRadius = cornerRadius,
            height = size.height,
            width = size.width
        )
    )
}
