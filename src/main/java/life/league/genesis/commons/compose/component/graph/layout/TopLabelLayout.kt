/*
 * Places composable labels over the bars of a bar graph. Both layouts split the width to the right
 * of xStart evenly among the bars. Each child is measured no wider than that area and centred over
 * the bar at index barNo. barNo may be fractional, which puts the label between bars. The
 * indicator version draws children at labelHeight from the top. The label version keeps children
 * inside the layout's width and sets them just above topOffset.
 */
package life.league.genesis.commons.compose.component.graph.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints
import life.league.genesis.commons.compose.component.graph.model.Bar

/**
 * Default gap, in pixels, between the label's bottom edge and topOffset.
 */
private const val BAR_LAYOUT_OFFSET: Int = 15

@Composable
public fun GraphBarTopLabelIndicatorLayout(
  modifier: Modifier,
  xStart: Float,
  bars: List<Bar>,
  barNo: State<Float>,
  labelHeight: State<Float>,
  content: @Composable () -> Unit
) {
  // barNo and labelHeight are read only in the placement block, so a change to them re-runs
  // placement without measuring again.
  Layout(
    content = content,
    modifier = modifier,
    measurePolicy = { measurables, constraints ->
      val graphWidthWithoutVerticalLabels = constraints.maxWidth - xStart
      val barWidth = graphWidthWithoutVerticalLabels / bars.size

      val placeables = measurables.map { measurable ->
        val newConstraints = Constraints(
                minWidth = 0,
                maxWidth = graphWidthWithoutVerticalLabels.toInt(),
                minHeight = constraints.minHeight,
                maxHeight = constraints.maxHeight
        )
        measurable.measure(newConstraints)
      }

      layout(constraints.maxWidth, constraints.maxHeight) {
        // Example: maxWidth 300, xStart 60 and 4 bars give barWidth 60. With barNo 1 and a child
        // 40 wide, x = 60 + (30 + 60) - 20 = 130.
        placeables.forEach { placeable ->
          placeable.placeRelative(
                  x = xStart.toInt() + (barWidth / 2 + barWidth * barNo.value)
                          .toInt() - (placeable.width / 2),
                  y = labelHeight.value.toInt()
          )
        }
      }
    }
  )
}

@Composable
public fun GraphBarTopLabelLayout(
  modifier: Modifier,
  xStart: Float,
  bars: List<Bar>,
  barNo: State<Float>,
  topOffset: Float,
  barLayoutOffset: Int = BAR_LAYOUT_OFFSET,
  content: @Composable () -> Unit
) {
  Layout(
    content = content,
    modifier = modifier,
    measurePolicy = { measurables, constraints ->
      val graphWidthWithoutVerticalLabels = constraints.maxWidth - xStart
      val barWidth = graphWidthWithoutVerticalLabels / bars.size

      val placeables = measurables.map { measurable ->
        val newConstraints = Constraints(
                minWidth = 0,
                maxWidth = graphWidthWithoutVerticalLabels.toInt(),
                minHeight = constraints.minHeight,
                maxHeight = constraints.maxHeight
        )
        measurable.measure(newConstraints)
      }

      layout(constraints.maxWidth, constraints.maxHeight) {
        placeables.forEach { placeable ->
          val centerPosition = xStart.toInt() + (barWidth / 2 + barWidth * barNo.value)
                  .toInt() - (placeable.width / 2)
          // Keep the label within the horizontal bounds of the layout
          val leftStartPosition = if (centerPosition + placeable.width > constraints.maxWidth) {
            constraints.maxWidth - placeable.width
          } else if (centerPosition < 0) {
            0
          } else {
            centerPosition
          }
          placeable.placeRelative(
            x = leftStartPosition,
            y = topOffset.toInt() - placeable.height - barLayoutOffset
          )
        }
      }
    }
  )
}
