/*
 * Compose Shape that clips a rounded rect and removes cutSize pixels from its left side. Those
 * left corners stay square.
 */
package life.league.genesis.core.draw.shape

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class CutStartSideRectShape(
    private val cutSize: Float,
    private val cornerRadius: Float,
) : Shape {
    /**
     * The rect spans from cutSize to the full width. Layout direction is unused, so the cut stays
     * on the left in RTL layouts.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ) = Outline.Generic(
        createCutSidePath(
            size = cutSize,
            cutStart = true,
            cornerRadius = cornerRadius,
            height = size.height,
            width = size.width
        )
    )
}
