/*
 * Outlines a box whose bottom edge bows downward: a cubic Bézier joins the two sides at arcDepth
 * above the bottom, and straight lines run up the right side, across the top and back down the
 * left.
 */
package life.league.genesis.commons.compose.component.header

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class BottomArcShape(private val arcDepth: Float) : Shape {

    /**
     * arcDepth is used as raw pixels, since density is never applied.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val width = size.width
        val height = size.height

        val path = Path().apply {
            moveTo(FLOAT_ZERO, height - arcDepth)

            // The control points lie on the bottom edge at quarter and three-quarter width, but
            // the curve only dips to height minus arcDepth/4 at mid-width; for example, height 200
            // and arcDepth 40 give ends at 160 and a lowest point of 190.
            cubicTo(
                x1 = width / WIDTH_DIVISOR,
                y1 = height,
                x2 = WIDTH_MULTIPLIER * width / WIDTH_DIVISOR,
                y2 = height,
                x3 = width,
                y3 = height - arcDepth
            )

            lineTo(width, FLOAT_ZERO)
            lineTo(FLOAT_ZERO, FLOAT_ZERO)
            close()
        }

        return Outline.Generic(path)
    }

    private companion object {
        private const val FLOAT_ZERO = 0f
        private const val WIDTH_DIVISOR = 4
        private const val WIDTH_MULTIPLIER = 3
    }
}
