/*
 * Draws a narrow vertical marker above one bar. A canvas as tall as its parent works out where the
 * bar's top sits. It then optionally draws a dashed highlight line up to that point and, for bars
 * with a value, a downward arrow, a stem and a ringed dot there. The point is lifted by the scaled
 * bar height plus the shared row and label heights, the label height being written by BarTopLabel.
 */
package life.league.genesis.commons.compose.component.graph.components

import android.graphics.DashPathEffect
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.graph.model.Bar
import life.league.genesis.core.theme.GenesisTheme

/**
 * Pixel amount added to the start y of the dashed highlight line.
 */
private const val HIGHLIGHT_INDICATOR_OFFSET = 20f

@Suppress("LongParameterList")
@Composable
internal fun BarTopLabelIndicator(
    bar: Bar,
    height: Float,
    max: Float,
    rowHeight: MutableState<Float>,
    labelHeight: MutableState<Float>,
    indicatorOffset: Float,
    showIndicator: Boolean = false,
    showHighlightIndicator: Boolean = false,
    indicatorWidth: Dp = 2.dp,
) {
    // A missing value is positioned as zero, though the arrow, stem and dot are drawn only when
    // the value is present.
    val value = bar.value ?: 0F
    val colours = GenesisTheme.colors
    val indicatorColour = colours.decorative.brandPrimaryDark
    val secondaryIndicatorColour = colours.decorative.brandPrimaryBright
    val spaceColour = colours.surface.cardPrimary
    val gridLineColour = colours.decorative.brandPrimaryDefault
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Shifted up by the indicator width; drawing at negative y places the arrow above the
        // canvas's top edge.
        Canvas(
            modifier = Modifier
                .fillMaxHeight()
                .width(indicatorWidth)
                .offset(y = -indicatorWidth),
            onDraw = {
                val indicatorYAxis = size.width
                val barHeight = if (max == 0.0F) {
                    0.0F
                } else {
                    // The max check avoids dividing by zero. For example, canvas height 400,
                    // height 200, value 50 and max 100 give barHeight 100; with rowHeight 30 and
                    // labelHeight 40, top is 400 - 100 - 30 - 40 = 230.
                    height * value / max
                }
                val top = size.height -
                    barHeight -
                    rowHeight.value -
                    labelHeight.value
                if (showHighlightIndicator) {
                    // Dashes are 10px on and 10px off; the line starts at 20 - indicatorOffset -
                    // rowHeight, for example -40 for an offset of 30 and a row height of 30, and
                    // runs down to top.
                    drawLine(
                        gridLineColour,
                        start = Offset(indicatorYAxis, HIGHLIGHT_INDICATOR_OFFSET - indicatorOffset - rowHeight.value),
                        end = Offset(indicatorYAxis, top),
                        strokeWidth = indicatorWidth.toPx(),
                        pathEffect = DashPathEffect(
                            floatArrayOf(10f, 10f),
                            0f,
                        ).toComposePathEffect(),
                    )
                }
                if (showIndicator && bar.value != null) {
                    val arrowHeight = 6.dp.toPx()
                    val path = Path().apply {
                        reset()
                        // Triangle with its base at y = -indicatorOffset and its tip arrowHeight
                        // lower; the path is left open.
                        moveTo(indicatorWidth.toPx() + arrowHeight, -indicatorOffset)
                        lineTo(indicatorWidth.toPx(), arrowHeight - indicatorOffset)
                        lineTo(indicatorWidth.toPx() - arrowHeight, -indicatorOffset)
                    }
                    // The fill closes the open path implicitly, while the stroke outlines only the
                    // two slanted sides.
                    drawPath(path, spaceColour, style = Fill)
                    drawPath(path, gridLineColour, style = Stroke(width = 1.dp.toPx()))
                    drawLine(
                        gridLineColour,
                        start = Offset(
                            indicatorYAxis,
                            arrowHeight - indicatorOffset,
                        ),
                        end = Offset(
                            indicatorYAxis,
                            top,
                        ),
                        strokeWidth = indicatorWidth.toPx(),
                    )
                    // Drawn after the stem so this surface-coloured disc hides the line's end
                    // inside the dot.
                    drawCircle(
                        spaceColour,
                        radius = 16f,
                        Offset(
                            indicatorYAxis,
                            top,
                        ),
                        style = Fill,
                    )
                    drawCircle(
                        indicatorColour,
                        radius = 12f,
                        Offset(
                            indicatorYAxis,
                            top,
                        ),
                        style = Stroke(width = 4F),
                    )
                    // With 4px strokes the inner ring spans radii 10 to 14 and this one 14 to 18,
                    // so the two colours form adjacent bands.
                    drawCircle(
                        secondaryIndicatorColour,
                        radius = 16f,
                        Offset(
                            indicatorYAxis,
                            top,
                        ),
                        style = Stroke(width = 4F),
                    )
                }
            },
        )
    }
}
