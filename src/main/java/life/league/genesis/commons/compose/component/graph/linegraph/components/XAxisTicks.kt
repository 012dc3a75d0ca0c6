/*
 * Holds x-axis labels with their style, measurer and anchor settings, and a default draw lambda
 * that spaces the labels evenly across the draw area's width and paints them below its bottom
 * edge. The lambda reads the DrawScope size at draw time.
 */
package life.league.genesis.commons.compose.component.graph.linegraph.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * [draw] represents the draw operation to be performed, run with a [DrawScope] as its receiver.
 * By default it draws each tick label below the bottom edge, with an optional anchor line above it.
 */
data class XAxisTicks(
    val ticks: Array<String>,
    val tickStyle: TextStyle,
    val anchorColor: Color,
    val textMeasurer: TextMeasurer,
    val showAnchor: Boolean = true,
    val centered: Boolean,
    val strokeWidth: Dp = 1.dp,
    val anchorLength: Dp = 8.dp,
    val draw: DrawScope.() -> Unit = {
        ticks.forEachIndexed { index, tick ->
            val segment = size.width / (ticks.size + if (centered) 0 else 1)
            // For four ticks on a 400px width, centered gives a segment of 100 and x at 50, 150,
            // 250, 350; otherwise the segment is 80 and x falls at 80, 160, 240, 320, leaving a
            // gap at both ends.
            val xPos = if (centered) segment / 2 + index * segment else segment * (index + 1)
            // Labels start below the anchor line when it is shown, otherwise right at the bottom
            // edge.
            val yPos = size.height + if (showAnchor) anchorLength.toPx() else 0f
            if (showAnchor) {
                drawLine(
                    color = anchorColor,
                    start = Offset(xPos, size.height),
                    end = Offset(xPos, yPos),
                    strokeWidth = strokeWidth.toPx(),
                )
            }
            // Measured on every draw; the half-width subtraction below centres each label on its x
            // position.
            val measuredTick = textMeasurer.measure(AnnotatedString(tick), tickStyle)
            drawText(
                textLayoutResult = measuredTick,
                topLeft = Offset(xPos - (measuredTick.size.width / 2), yPos)
            )
        }
    },
)
