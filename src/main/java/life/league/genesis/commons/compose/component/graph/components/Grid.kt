/*
 * Holds the style of a graph's background grid and a DrawScope lambda that paints it into a given
 * Rect. The default lambda reads the other constructor values. It spaces solid horizontal lines
 * evenly up from the rect's bottom and dashed vertical lines evenly right from its left, drawing
 * the first line of each set in axisColor.
 */
package life.league.genesis.commons.compose.component.graph.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Grid(
    val color: Color,
    val axisColor: Color,
    val xSteps: Int = 8,
    val ySteps: Int = 3,
    val lineWidth: Dp = 1.dp,
    val dashedLineLength: Dp = 2.dp,
    val dashedLineInterval: Dp = 2.dp,
    val drawGridLines: DrawScope.(rect: Rect) -> Unit = { rect ->
        val ys = if(ySteps > 1) ySteps - 1 else ySteps
        val xs = if(xSteps > 1) xSteps -1 else xSteps

        val minYOffset = rect.top
        val maxYOffset = rect.bottom
        val minXOffset = rect.left
        val maxXOffset = rect.right

        val yHeight = (maxYOffset - minYOffset)/ys
        // Solid horizontal lines from the bottom up; the first one is the axis
        for (i in 0 until ySteps) {
            // With ySteps 3, ys is 2, so a rect from top 0 to bottom 100 gives yHeight 50 and
            // lines at 100, 50 and 0, touching both edges; ySteps 1 draws only the bottom axis
            // line.
            val y = rect.bottom - (i * yHeight)
            val color = if(i == 0) axisColor else color
            drawLine(
                start = Offset(x = minXOffset, y = y),
                end = Offset(x = maxXOffset, y = y),
                color = color,
                strokeWidth = lineWidth.toPx()
            )
        }

        val xWidth = (maxXOffset - minXOffset)/xs
        // Dashed vertical lines from the left; the first one is the axis
        for (i in 0 until xSteps) {
            val x = (i * xWidth) + minXOffset
            val color = if(i == 0) axisColor else color
            // Dash and gap lengths become pixels here, with phase 0, so each vertical line begins
            // with a dash at the rect's top.
            val pathEffect = PathEffect.dashPathEffect(
                floatArrayOf(
                    dashedLineLength.toPx(),
                    dashedLineInterval.toPx()
                ), 0f
            )
            drawLine(
                start = Offset(x = x, y = minYOffset),
                end = Offset(x = x, y = maxYOffset),
                color = color,
                strokeWidth = lineWidth.toPx(),
                pathEffect = pathEffect
            )
        }
    }
)
