/*
 * Builds a rounded-rectangle Path that grows outward past the given width and height. Each side
 * can have its own corner radius: squareStart sets the two left corners and squareEnd sets the two
 * right corners to squareRadius.
 */
package life.league.genesis.core.draw.path

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path

fun addRoundRectPath(
    width: Float,
    height: Float,
    size: Float,
    extraOffset: Float,
    radius: Float,
    squareRadius: Float,
    squareStart: Boolean = false,
    squareEnd: Boolean = false
): Path {
    // The inset is negative, so the rect extends outward on every side by half of size plus
    // extraOffset. For example, size 4 and extraOffset 2 give an inset of -4, and the rect runs
    // from (-4,-4) to (width+4, height+4).
    val inset = -(size + extraOffset * 2) / 2
    return Path().apply {
        addRoundRect(
            RoundRect(
                rect = Rect(
                    topLeft = Offset(inset, inset),
                    bottomRight = Offset(width - inset, height - inset),
                ),
                topLeft = if (squareStart) CornerRadius(squareRadius) else CornerRadius(radius),
                topRight = if (squareEnd) CornerRadius(squareRadius) else CornerRadius(radius),
                bottomRight = if (squareEnd) CornerRadius(squareRadius) else CornerRadius(radius),
                bottomLeft = if (squareStart) CornerRadius(squareRadius) else CornerRadius(radius),
            )
        )
    }
}
