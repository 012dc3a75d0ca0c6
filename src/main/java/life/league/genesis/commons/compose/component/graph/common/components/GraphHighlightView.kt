/*
 * Draws a graph highlight on a Compose canvas: a vertical dashed line, plus the GraphHighlight
 * title in uppercase inside a rounded box above the canvas top. The title is measured first, so
 * the box can be sized around it before the text is painted over it.
 */
package life.league.genesis.commons.compose.component.graph.common.components

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText
import life.league.genesis.commons.compose.component.graph.common.model.GraphHighlight
import java.util.Locale

fun DrawScope.drawHighlight(
    textMeasurer: TextMeasurer,
    highlight: GraphHighlight,
    centered: Boolean
) {
    // The dashed line runs from 40px above the top edge down to the bottom edge. It sits at
    // mid-width when centered and at the right edge otherwise, so its top meets the label's
    // bottom.
    drawLine(
        color = highlight.lineColor,
        start = Offset(
            if (centered) {
                size.width / 2
            } else {
                size.width
            }, -HIGHLIGHT_OFFSET
        ),
        end = Offset(if (centered) size.width / 2 else size.width, size.height),
        pathEffect = PathEffect.dashPathEffect(
            intervals = floatArrayOf(
                HIGHLIGHT_LINE_INTERVAL,
                HIGHLIGHT_LINE_INTERVAL
            ), phase = 0f
        )
    )

    // The title is uppercased with the default locale, and textColor overrides any color set in
    // the style.
    val textLayoutResult = textMeasurer.measure(
        highlight.title.uppercase(Locale.getDefault()),
        highlight.textStyle.copy(color = highlight.textColor)
    )

    // The label sits above the horizontal center of the canvas.
    val textTopLeft = Offset(
        (size.width / 2 - textLayoutResult.size.width / 2),
        (-HIGHLIGHT_OFFSET - textLayoutResult.size.height)
    )

    // The box is drawn before the text so the label stays on top. For example, a 60px-wide label
    // on a 200px canvas starts at x 70, so the box starts at x 60 and is 80px wide.
    drawRoundRect(
        highlight.backgroundColor,
        topLeft = Offset(
            (textTopLeft.x - HIGHLIGHT_BOX_PADDING_HORIZONTAL),
            (textTopLeft.y - HIGHLIGHT_BOX_PADDING_VERTICAL)
        ),
        size = Size(
            textLayoutResult.size.width + 2 * HIGHLIGHT_BOX_PADDING_HORIZONTAL,
            textLayoutResult.size.height + 2 * HIGHLIGHT_BOX_PADDING_VERTICAL
        ),
        cornerRadius = CornerRadius(highlight.cornerRadius, highlight.cornerRadius)
    )
    drawText(textLayoutResult, topLeft = textTopLeft)
}

private const val HIGHLIGHT_OFFSET = 40f
private const val HIGHLIGHT_BOX_PADDING_HORIZONTAL = 10f
private const val HIGHLIGHT_BOX_PADDING_VERTICAL = 0f
private const val HIGHLIGHT_LINE_INTERVAL = 10f
