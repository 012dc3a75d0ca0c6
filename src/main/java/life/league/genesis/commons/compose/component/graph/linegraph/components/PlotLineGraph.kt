/*
 * Draws a line graph into a DrawScope by walking the data points in order, joining each valued
 * point to the next valued one, then insetting the canvas to that point's section to draw its
 * marker and optional highlight label. Position along the axis comes from section index times
 * sectionWidth, and height comes from value minus scale.from times drawingScale, measured up from
 * the bottom.
 */
package life.league.genesis.commons.compose.component.graph.linegraph.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.compose.component.graph.GraphScale
import life.league.genesis.commons.compose.component.graph.common.components.drawHighlight
import life.league.genesis.commons.compose.component.graph.common.model.GraphHighlight
import life.league.genesis.commons.compose.component.graph.linegraph.LineGraphColors
import life.league.genesis.commons.compose.component.graph.linegraph.model.GenesisLineGraphData

data class PlotLineGraph(
    val lineGraphData: GenesisLineGraphData,
    val sectionWidth: Float,
    val scale: GraphScale,
    val drawingScale: Float,
    val graphColors: LineGraphColors,
    val textMeasurer: TextMeasurer,
    val centered: Boolean,
    val showHighlight: Boolean,
    val highlightTextStyle: TextStyle,
    val lineWidth: Dp = 2.dp,
    val pointRadius: Dp = 4.dp,
    val pointHighlightRadius: Dp = pointRadius + 2.dp,
    val draw: DrawScope.() -> Unit = {
        var i = 0
        do {
            val dataSize = lineGraphData.dataPoints.size
            val dp1 = lineGraphData.dataPoints.getOrNull(i)
            var toDrawLineIndex = i
            // Connect this point to the next point that has a value.
            for (j in i + 1 until lineGraphData.dataPoints.size) {
                val dp2 = lineGraphData.dataPoints.getOrNull(j)
                // If the current point has no value, the search runs to the end without drawing,
                // so toDrawLineIndex stays i and the walk advances by one.
                if (dp2?.value == null || dp1?.value == null) {
                    continue
                }
                // x is the section's middle when centered, else its right edge; with sectionWidth
                // 40, point 2 sits at 100 centered or 120 otherwise.
                val x1 = i * sectionWidth + (if (centered) sectionWidth / 2 else sectionWidth)
                // Height 200, scale.from 0, value 50 and drawingScale 2 give y = 200 - 100 = 100.
                val y1 = size.height - ((dp1.value!! - scale.from) * drawingScale)
                val x2 = j * sectionWidth + (if (centered) sectionWidth / 2 else sectionWidth)
                val y2 = size.height - ((dp2.value!! - scale.from) * drawingScale)
                drawLine(
                    color = graphColors.lineColor,
                    start = Offset(x1, y1),
                    end = Offset(x2, y2),
                    strokeWidth = lineWidth.toPx()
                )
                // Setting j - 1 makes the next pass start at j, so the null-valued points between
                // i and j are never visited.
                toDrawLineIndex = j - 1
                break
            }
            // Narrow the drawing area to the section of the current point.
            drawContext.transform.inset(
                left = i * sectionWidth,
                top = 0f,
                right = (dataSize - (i + 1)) * sectionWidth,
                bottom = 0f
            )
            try {
                // After the inset the origin is the section's left edge, so this matches x1 when
                // the canvas spans dataSize sections.
                val x = if (centered) size.width / 2 else size.width
                if (dp1?.value != null) {
                    val y = size.height - (dp1.value!! - scale.from) * drawingScale
                    // The larger halo is drawn first so the point circle sits on top, and both
                    // cover the end of the line drawn above.
                    drawCircle(
                        color = graphColors.pointHighlightColor,
                        radius = pointHighlightRadius.toPx(),
                        center = Offset(x, y)
                    )
                    drawCircle(
                        color = graphColors.pointColor,
                        radius = pointRadius.toPx(),
                        center = Offset(x, y)
                    )
                }

                if (showHighlight && dp1?.highlightText != null) {
                    drawHighlight(
                        textMeasurer = textMeasurer,
                        highlight = GraphHighlight(
                            title = dp1.highlightText!!,
                            textStyle = highlightTextStyle,
                            textColor = graphColors.highlightTextColor,
                            lineColor = graphColors.highlightIndicatorColor,
                            backgroundColor = graphColors.highlightBackgroundColor
                        ),
                        centered = centered
                    )
                }
            } finally {
                // Negating the same amounts restores the full canvas even if drawing throws, so
                // the next section's inset starts from the original bounds.
                drawContext.transform.inset(
                    left = -(i * sectionWidth),
                    top = -0f,
                    right = -((dataSize - (i + 1)) * sectionWidth),
                    bottom = -0f
                )
            }
            i = toDrawLineIndex + 1
        } while (i < lineGraphData.dataPoints.size)
    }
)
