/*
 * Holds an axis title with its style and measurer, and a default draw lambda that paints the title
 * rotated 270 degrees along the left edge of the DrawScope.
 */
package life.league.genesis.commons.compose.component.graph.linegraph.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText

data class YAxis(
    val label: String,
    val labelStyle: TextStyle,
    val textMeasurer: TextMeasurer,
    val draw: DrawScope.() -> Unit = {
        val result = textMeasurer.measure(AnnotatedString(label), labelStyle)
        val labelY = size.height / 2f - result.size.width / 2
        // the label is drawn vertically, rotated around the middle of the left edge
        rotate(
            degrees = 270f,
            pivot = Offset(result.size.width / 2f, size.height / 2f)
        ) {
            // topLeft is given in the unrotated frame and the whole drawing is turned about the
            // pivot, so labelY and the pivot must change together to move the title.
            drawText(
                textLayoutResult = result,
                topLeft = Offset(0f, labelY),
            )
        }
    },
)
