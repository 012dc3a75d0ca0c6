/*
 * Draws the tooltip for one selected point of a line graph. The `draw` lambda captures the
 * constructor values and does nothing when `tooltipPosition` is -1. Otherwise it finds which
 * section the x position falls in and insets the canvas to that section. It then draws a small
 * downward triangle above the graph and a vertical indicator line from the point's value up to the
 * triangle's tip.
 */
package life.league.genesis.commons.compose.component.graph.linegraph.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.floor
import life.league.genesis.commons.compose.component.graph.GraphScale
import life.league.genesis.commons.compose.component.graph.linegraph.model.GenesisLineGraphData

internal data class ToolTip(
  val lineGraphData: GenesisLineGraphData,
  val tooltipPosition: Float,
  val sectionWidth : Float,
  val scale: GraphScale,
  val drawingScale: Float,
  val centered: Boolean,
  val tooltipBorderColor: Color,
  val tooltipBackgroundColor: Color,
  val tooltipIndicatorColor: Color,
  val indicatorOffset: Dp,
  val borderWidth: Dp = 1.dp,
  val labelPadding: Dp = 20.dp,
  val draw: DrawScope.() -> Unit = {

    if (tooltipPosition != -1f) {

      val sizeXPerPoint = sectionWidth
      // Floor division picks the section under the touch; for example, position 250 with width 100
      // gives index 2.
      val pointIndex = floor(tooltipPosition / sizeXPerPoint).toInt()

      val leftPadding = pointIndex * sizeXPerPoint
      // With 5 points and index 2, this gives (5 - 3) * 100 = 200, and the left padding is also
      // 200, leaving exactly the 100-wide slot for that point.
      val rightPadding = (lineGraphData.dataPoints.size - (pointIndex + 1)) * sizeXPerPoint

      // restrict drawing to the section of the selected point
      inset(left = leftPadding, top = -borderWidth.toPx(), right = rightPadding, bottom = 0f) {

        // When centered, the marker sits mid-section; otherwise it sits on the section's right
        // edge.
        val labelCenter = when (centered) {
          true -> size.width / 2
          false -> size.width
        }
        // An index past the list end, or a point with a null value, draws nothing.
        lineGraphData.dataPoints.getOrNull(pointIndex)?.value?.let {
          // The value is measured up from the bottom; for example, height 300, scale.from 0,
          // drawingScale 2 and value 50 give y = 200.
          val valueLabelYPosition = (size.height) - ((it - scale.from) * drawingScale)

          // top triangle - background
          val finalValue = 6.dp.toPx()
          // The two upper corners sit 6dp either side of the centre at -indicatorOffset, and the
          // apex sits 6dp lower, where the indicator line ends.
          val topTriangle = Path().apply {
            reset()
            moveTo(
              x = labelCenter + finalValue,
              y = -indicatorOffset.toPx()
            )
            lineTo(
              x = labelCenter,
              y = -indicatorOffset.toPx() + finalValue
            )
            lineTo(
              x = labelCenter - finalValue,
              y = -indicatorOffset.toPx()
            )
          }
          // The fill is drawn before the stroke so the border stays on top.
          drawPath(
            path = topTriangle,
            color = tooltipBackgroundColor
          )

          // top triangle - borders
          drawPath(
            path = topTriangle,
            color = tooltipBorderColor,
            style = Stroke(
              width = borderWidth.toPx()
            )
          )

          // value indicator
          drawLine(
            color = tooltipIndicatorColor,
            start = Offset(
              x = labelCenter,
              y = valueLabelYPosition
            ),
            end = Offset(
              x = labelCenter,
              y = -indicatorOffset.toPx() + finalValue
            ),
            strokeWidth = borderWidth.toPx()
          )
        }
      }
    }
  }
)
