/*
 * Draws a line graph's x-axis label, measuring the text on each draw call and centring it
 * horizontally in the drawing area.
 */
package life.league.genesis.commons.compose.component.graph.linegraph.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText

data class XAxis(
  val label: String,
  val labelStyle: TextStyle,
  val textMeasurer: TextMeasurer,
  val draw: DrawScope.() -> Unit = {
    val xAxisLabel = textMeasurer.measure(AnnotatedString(label), labelStyle)

    // label centered horizontally, placed one label height down
    drawText(
      textLayoutResult = xAxisLabel,
      topLeft = Offset(
        x = (size.width / 2.0f) - xAxisLabel.size.width / 2,
        y = xAxisLabel.size.height.toFloat()
      )
    )
  }
)
