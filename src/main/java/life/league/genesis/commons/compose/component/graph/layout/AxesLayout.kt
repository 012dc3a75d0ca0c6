/*
 * Lays out graph axis labels with custom Compose measure policies. GraphXAxis spreads its children
 * across the width to the right of xStart, centring each on an evenly spaced point. GraphYAxis
 * stacks its children from a baseline above paddingBottom up to the top, centring each on evenly
 * spaced heights. Each composable builds its MeasurePolicy inside remember, keyed on its position
 * inputs, so the policy is reused across recompositions until those inputs change; it then hands
 * the policy to Layout. In both, children are measured first and the largest child sets the
 * cross-axis size, then placement walks the children in order, carrying a running position from
 * one to the next.
 */
package life.league.genesis.commons.compose.component.graph.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import life.league.genesis.commons.compose.component.graph.model.Bar
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.Modifier

/**
 * A composable which receives a Graph X axis labels rendered to a row
 * where each label is centered on the X Axis value.
 * @param xStart The start X position of the X axis, this is needed to determine the label width.
 * @param bars The value bars which are used to calculate the label spacing.
 * */
@Composable
fun GraphXAxis(
    modifier: Modifier,
    xStart: Float,
    bars: List<Bar>,
    content: @Composable () -> Unit
) {
    // Keyed on xStart and bars so a change in either rebuilds the policy; bars is only read to
    // pick the spacing mode below.
    val measurePolicy = remember(xStart, bars) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                val xAxisWidth = constraints.maxWidth - xStart
                // Each label gets an equal slot of the axis width; for example, maxWidth 500,
                // xStart 100 and four labels give slots of 100. It is a var because the denser
                // mode replaces it during placement.
                var labelWidth = xAxisWidth / measurables.size
                val placeables = measurables.map { labelMeasurable ->
                    labelMeasurable.measure(
                        constraints.copy(
                            minWidth = 0,
                            maxWidth = labelWidth.toInt()
                        )
                    )
                }
                val layoutWidth = constraints.maxWidth
                // Row height is the tallest label; the width always fills maxWidth.
                val layoutHeight = placeables.maxOf { labelPlaceable -> labelPlaceable.height }
                return layout(
                    width = layoutWidth,
                    height = layoutHeight
                ) {
                    var positionX = xStart.toInt()
                    // Labels wider than the slot are treated as slot-wide when centring.
                    placeables.forEach { labelPlaceable ->
                        val placeableWidth = if (labelPlaceable.width > labelWidth) {
                            labelWidth.toInt()
                        } else {
                            labelPlaceable.width
                        }
                        // With more bars than labels, the axis is split into n+1 gaps and labels
                        // sit on the inner boundaries; in the example with four labels the gap is
                        // 80, giving centres at 180, 260, 340 and 420.
                        if (bars.size > measurables.size) {
                            labelWidth = xAxisWidth / (measurables.size + 1)
                            val labelXPos = labelWidth.toInt() - (placeableWidth / 2) + positionX

                            labelPlaceable.place(
                                labelXPos,
                                0,
                                0f
                            )
                            // Moves the cursor to this label's centre, so the next label lands one
                            // gap further.
                            positionX = labelXPos + (placeableWidth / 2f).toInt()
                        } else {
                            // Otherwise each label is centred in its own slot, giving centres at
                            // 150, 250, 350 and 450 for the example; the cursor then advances to
                            // the slot's right edge.
                            val labelXPos = (labelWidth / 2).toInt() - (placeableWidth / 2) + positionX

                            labelPlaceable.place(
                                labelXPos,
                                0,
                                0f
                            )
                            positionX = labelXPos +
                                    (placeableWidth / 2f).toInt() +
                                    (labelWidth / 2).toInt()
                        }
                    }
                }
            }
        }
    }
    Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
}

/**
 * A composable which receives a Graph Y axis labels rendered to a column
 * where each label is centered on the Y Axis value.
 * @param paddingBottom The start Y position of the Y axis, this is needed to determine the
 * Y axis labels position.
 * */
@Composable
fun GraphYAxis(
    modifier: Modifier,
    paddingBottom: Float,
    content: @Composable () -> Unit
) {
    val measurePolicy = remember(paddingBottom) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                // Number of gaps between labels; a single label uses one gap, so the step division
                // below is never by zero.
                val yAxisSize = if (measurables.size > 1) {
                    measurables.size - 1
                } else {
                    1
                }
                val placeables = measurables.map { labelMeasurable ->
                    labelMeasurable.measure(
                        constraints.copy(
                            minHeight = 0
                        )
                    )
                }
                // Column width is the widest label, and each label is right-aligned against it.
                val layoutWidth = placeables.maxOf { placeable ->
                    placeable.width
                }
                val layoutHeight = constraints.maxHeight
                return layout(
                    width = layoutWidth,
                    height = layoutHeight
                ) {
                    // The baseline sits paddingBottom above the bottom; the first label is centred
                    // on it and later ones move upward.
                    val yAxisHeight = constraints.maxHeight - paddingBottom
                    var y = yAxisHeight.toInt()
                    placeables.forEach { labelPlaceable ->
                        val labelYPos = y - (labelPlaceable.height / 2f).toInt()
                        labelPlaceable.place(
                            layoutWidth - labelPlaceable.width,
                            labelYPos,
                            0f
                        )
                        // The half-height terms cancel, so y drops by exactly one step,
                        // yAxisHeight / yAxisSize truncated; for example, maxHeight 420,
                        // paddingBottom 20 and five labels give centres at 400, 300, 200, 100 and
                        // 0.
                        y = labelYPos - ((yAxisHeight / yAxisSize).toInt() - (labelPlaceable.height / 2f).toInt())
                    }
                }
            }
        }
    }
    Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
}
