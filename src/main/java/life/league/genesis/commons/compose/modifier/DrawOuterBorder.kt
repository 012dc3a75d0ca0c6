package life.league.genesis.commons.compose.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Draws a border on the outside of a component, e.g. a 2px white border around a button.
 *
 * By default, the border will be drawn as 'outset' from the real composable (i.e. its outer edge borders the inner
 * composable, instead of drawing over it). You can expand it further using [extraOffset].
 *
 * @param isVisible Do you want to draw the border? Just a convenient boolean you can use to toggle it on and off
 * @param color The color of the border
 * @param width The width of the border in DP, e.g. 2.dp
 * @param radius The corner radius of the outer edge, e.g. 12.dp
 * @param extraOffset An extra offset to push the border away from the real composable
 * @param squareRadius The corner radius for squared sides only
 * @param squareStart Is the start (left/top) drawn with square corners? Defaults to false
 * @param squareEnd Is the end (right/bottom) drawn with square corners? Defaults to false
 */
fun Modifier.drawOuterBorder(
    isVisible: Boolean,
    color: Color,
    width: Dp,
    radius: Dp,
    extraOffset: Dp = 0.dp,
    squareRadius: Dp = 0.dp,
    squareStart: Boolean = false,
    squareEnd: Boolean = false
): Modifier {
    // When hidden the modifier is returned unchanged, so no draw node is added at all.
    return if (isVisible) {
        // The size is read inside the draw scope, so the path follows the composable when it is
        // resized.
        drawBehind {
            drawPath(
                path = addRoundRectPath(
                    width = size.width,
                    height = size.height,
                    size = width.toPx(),
                    extraOffset = extraOffset.toPx(),
                    radius = radius.toPx(),
                    squareRadius = squareRadius.toPx(),
                    squareStart = squareStart,
                    squareEnd = squareEnd,
                ),
                color = color,
                style = Stroke(
                    width = width.toPx(),
                    cap = StrokeCap.Butt,
                    join = StrokeJoin.Miter
                )
            )
        }
    } else {
        this
    }
}

/**
 * Builds a rounded rectangle path around an area of [width] x [height], pushed outwards by half the stroke [size]
 * plus [extraOffset] on every side.
 */
fun addRoundRectPath(
    width: Float,
    height: Float,
    size: Float,
    extraOffset: Float,
    radius: Float,
    squareRadius: Float,
    squareStart: Boolean = false,
    squareEnd: Boolean = false,
): Path {
    val doubleOffset = extraOffset * 2
    // A stroke is centred on its path, so the path sits half a stroke plus extraOffset outside the
    // bounds. With a 2px stroke and 1px extraOffset, offsetLoc is -(2 + 2) / 2 = -2. The stroke
    // then covers -3 to -1, which leaves a 1px gap before the edge at 0.
    val offsetLoc = -((size + doubleOffset) / 2)
    val path = Path()
    // The rect grows by the offset on both sides. With the values above, it spans -2 to width + 2.
    val rect = Rect(
        Offset(offsetLoc, offsetLoc),
        Size(width + size + doubleOffset, height + size + doubleOffset),
    )
    // squareStart picks the two left corners and squareEnd the two right corners. When both are
    // false, all four corners use radius.
    path.addRoundRect(
        RoundRect(
            rect.left,
            rect.top,
            rect.right,
            rect.bottom,
            topLeftCornerRadius = if (squareStart) CornerRadius(squareRadius) else CornerRadius(radius),
            topRightCornerRadius = if (squareEnd) CornerRadius(squareRadius) else CornerRadius(radius),
            bottomRightCornerRadius = if (squareEnd) CornerRadius(squareRadius) else CornerRadius(radius),
            bottomLeftCornerRadius = if (squareStart) CornerRadius(squareRadius) else CornerRadius(radius),
        )
    )
    return path
}
