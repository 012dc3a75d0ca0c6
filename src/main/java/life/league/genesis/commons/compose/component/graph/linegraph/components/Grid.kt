/*
 * Data holder that draws a background grid. The default `draw` lambda spaces lines evenly inside
 * the current `DrawScope` size. Callers may pass their own `draw` in place of the default.
 */
package life.league.genesis.commons.compose.component.graph.linegraph.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope

data class Grid(
    val gridColor: Color,
    val horizontalSteps: Int,
    val verticalSteps: Int,
    val strokeWidth: Float,
    val horizontalPathEffect: PathEffect? = null,
    val verticalPathEffect: PathEffect? = null,

    // Default grid: verticalSteps + 1 horizontal lines down the height, horizontalSteps + 1 vertical lines across the width.
    val draw: DrawScope.() -> Unit = {
        for (line: Int in 0..verticalSteps) {
            // Each line sits at an equal share of the height. For example, a height of 200 with
            // verticalSteps = 4 gives y = 0, 50, 100, 150 and 200, so both edges get a line.
            val y = size.height / verticalSteps * line
            drawLine(gridColor, start = Offset(0f, y), end = Offset(size.width, y), strokeWidth = strokeWidth, pathEffect = horizontalPathEffect)
        }

        for (line: Int in 0..horizontalSteps) {
            // Despite its name, `y` is the horizontal position here: the width is split the same
            // way, and each line runs from top to bottom.
            val y = size.width / horizontalSteps * line
            drawLine(gridColor, start = Offset(y, 0f), end = Offset(y, size.height), strokeWidth = strokeWidth, pathEffect = verticalPathEffect)
        }
    },
)
