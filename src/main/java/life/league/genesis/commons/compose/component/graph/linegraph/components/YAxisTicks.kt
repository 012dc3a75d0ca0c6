package life.league.genesis.commons.compose.component.graph.linegraph.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText

/**
 * [draw] represents the draw operation to be performed, run with a [DrawScope] as its receiver.
 * By default it draws the tick labels right-aligned, from top to bottom in reversed order.
 */
data class YAxisTicks(
    val ticks: Array<String>,
    val tickStyle: TextStyle,
    val padding: Float,
    val textMeasurer: TextMeasurer,
    val draw: DrawScope.() -> Unit = {
        val reversedTicks = ticks.reversedArray()
        reversedTicks.forEachIndexed { index, tick ->
            val tickSize = size.height / (reversedTicks.size - 1)
            // index offset used to show ticks at the center of their mapped data point position
            val centeredOffset = tickSize * index
            // Reversing puts the last tick at the top (y = 0) and the first at the bottom (y =
            // height). Height 200 with 3 ticks gives y = 0, 100, 200.
            val measuredTick = textMeasurer.measure(AnnotatedString(tick), tickStyle)
            // Labels are right-aligned with padding from the right edge and vertically centered on
            // their tick, so the end labels extend half a line past the edges.
            drawText(
                textLayoutResult = measuredTick,
                topLeft = Offset(size.width - measuredTick.size.width - padding, centeredOffset - measuredTick.size.height / 2f),
            )
        }
    },
)
