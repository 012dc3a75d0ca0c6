package life.league.genesis.commons.compose.component.graph.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.math.roundToInt
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.Modifier

/**
 * A composable which receives a Graph bar column items rendered to a column
 * where each item is centered on the X Axis value.
 * @param xStart The start X position of the X axis, this is needed to determine the layout
 * position x offset.
 * @param paddingBottom The padding bottom of the X axis, this is needed to determine the
 * layout position y offset.
 * */
@Composable
fun GraphBarLayout(
    modifier: Modifier,
    xStart: Float,
    paddingBottom: Float,
    content: @Composable () -> Unit
) {
    // Rebuilt only when xStart or paddingBottom change, since placement reads both.
    val measurePolicy = remember(xStart, paddingBottom) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                val xAxisWidth = constraints.maxWidth - xStart
                // Each item gets an equal slot and is measured with at most that width. E.g. 400
                // wide after xStart with 4 items gives slots of 100 and centres at xStart + 50,
                // 150, 250 and 350.
                val labelWidth = xAxisWidth / measurables.size
                val placeables = measurables.map { labelMeasurable ->
                    labelMeasurable.measure(
                        constraints.copy(
                            minWidth = 0,
                            maxWidth = labelWidth.roundToInt()
                        )
                    )
                }
                val layoutWidth = constraints.maxWidth
                val layoutHeight = constraints.maxHeight
                return layout(
                    width = layoutWidth,
                    height = layoutHeight
                ) {
                    val xAxisHeight = constraints.maxHeight - paddingBottom
                    placeables.forEachIndexed { index, placeable ->
                        val xPos = xStart.toInt() + ((labelWidth / 2) + (index * labelWidth)).toInt()
                        // The bottom edge is on the x-axis line at maxHeight - paddingBottom, so
                        // taller items extend upward.
                        val yPos = xAxisHeight.roundToInt() - placeable.height
                        val xCenter = xPos - placeable.width / 2
                        placeable.place(
                            xCenter,
                            yPos,
                            0f
                        )
                    }
                }
            }
        }
    }
    Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
}
