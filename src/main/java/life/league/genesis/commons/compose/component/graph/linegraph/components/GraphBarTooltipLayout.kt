package life.league.genesis.commons.compose.component.graph.linegraph.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

/**
 * Draws nothing when bottomY is -1. bottomY is not a remember key; it only decides whether the
 * tooltip is shown.
 */
@Composable
internal fun GraphBarTooltipLayout(
    xStart: Float,
    sectionWidth: Float,
    index: Int,
    bottomY: Float,
    topOffset: Float,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // -1 means there is no bar to show a tooltip for
    if (bottomY != -1f) {
        // Remember the policy for the current tooltip position
        val measurePolicy =
            remember(
                xStart,
                sectionWidth,
                index,
                topOffset,
            ) {
                CustomMeasurePolicy(xStart, sectionWidth, index, topOffset)
            }
        // Place the tooltip so that its bottom edge sits at topOffset
        Layout(
            content = content,
            modifier = modifier,
            measurePolicy = measurePolicy,
        )
    }
}

private class CustomMeasurePolicy(
    val xStart: Float,
    val sectionWidth: Float,
    val index: Int,
    val topOffset: Float,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // A minimum width of 0 lets the tooltip shrink to its content instead of being stretched
        // to the parent's minimum.
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, maxWidth = constraints.maxWidth)) }
        // The layout takes the full max size, so xStart and topOffset are in this layout's
        // coordinates.
        return layout(constraints.maxWidth, constraints.maxHeight) {
            // The tooltip is centred on bar `index`, for example xStart 10, sectionWidth 40, index
            // 2, width 60 gives 10 + 80 + 20 - 30 = 80.
            placeables.forEach { placeable ->
                var xPos = (xStart + (sectionWidth * index) + sectionWidth / 2 - placeable.width / 2).toInt()

                // If tooltip goes out of bounds, then move it so it is fully inside the
                // graph area
                if (xPos + placeable.width > constraints.maxWidth) {
                    // With maxWidth 100, that 80 becomes 100 - 60 = 40, so the tooltip is flush
                    // with the right edge.
                    xPos = constraints.maxWidth - placeable.width
                } else if (xPos < 0) {
                    xPos = 0
                }
                // Subtracting the height puts the tooltip above topOffset.
                val yPos = topOffset.toInt() - placeable.height
                placeable.place(x = xPos, y = yPos)
            }
        }
    }
}
