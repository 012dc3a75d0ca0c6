/*
 * Builds a Compose shape with a flat top edge and a curved bottom edge. The outline runs along the
 * top, drops to a half-circle, sweeps along its lower half, and closes back to the top-left
 * corner.
 */
package life.league.healthjourney.programs.utils

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.max

class CurvedBottomShape(
    private val radius: Dp = 400.dp,
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        return Outline.Generic(Path().apply {
            // The radius is never less than half the width; for example, a 400px radius on a
            // 1000px width becomes 500px.
            val r = max(density.run { radius.toPx() }, size.width / 2)
            val centerX = size.width / 2f
            // The circle's centre sits one radius above the bottom edge, so the arc touches it
            val centerY = size.height - r

            moveTo(0f, 0f)
            lineTo(size.width, 0f)
            // Without a forced move, a straight segment first joins the top-right corner to the
            // circle's rightmost point. The 180° sweep then passes through the lowest point
            // (centerX, size.height) to the leftmost point.
            arcTo(
                rect = Rect(
                    left = centerX - r,
                    top = centerY - r,
                    right = centerX + r,
                    bottom = centerY + r
                ),
                startAngleDegrees = 0f,
                sweepAngleDegrees = 180f,
                forceMoveTo = false
            )
            close()
        })
    }

    companion object {
        /**
         * A larger radius gives a shallower curve across the same width.
         */
        val ACTIVITIES_HEADER_BOTTOM_SHAPE_RADIUS = 1600.dp
    }
}
