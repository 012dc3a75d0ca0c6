package life.league.genesis.commons.compose.component.graph.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.clearAndSetSemantics
import life.league.genesis.commons.compose.component.graph.layout.GraphBarLayout
import life.league.genesis.commons.compose.component.graph.layout.GraphBarTopLabelIndicatorLayout
import life.league.genesis.commons.compose.component.graph.layout.GraphBarTopLabelLayout
import life.league.genesis.commons.compose.component.graph.model.Bar

/**
 * Share of a bar's slot that the bar fills: wide bars while every bar has its own label, thinner
 * ones once labels are thinned out (more than maxLabels bars).
 */
private const val FEW_BARS_WIDTH_RATIO = 0.5f
private const val MANY_BARS_WIDTH_RATIO = 0.7f

/**
 * The bars of GenesisBarGraph, the labels on top of them and, for the selected bar (barNo), the
 * tooltip with its indicator line down to the bar top. Sizes are pixels: columnWidth is the Y axis
 * column on the left, rowHeight the X axis row at the bottom, paddingTop the space above the plot.
 * graphWidth and graphTop report this view's width and the plot top back to the graph's touch
 * handling. With no header and no labelContent the tooltip shows the bar's measurements.
 */
@Suppress("LongParameterList")
@Composable
internal fun DrawBarView(
    bars: List<Bar>,
    header: String?,
    columnWidth: MutableState<Float>,
    rowHeight: MutableState<Float>,
    yMax: Float,
    paddingTop: Float,
    graphWidth: MutableState<Float>,
    graphTop: MutableState<Float>,
    barNo: MutableState<Int>,
    maxLabels: Int,
    labelContent: (@Composable () -> Unit)? = null,
) {
    // Nothing to lay out; the layouts below divide the width by the bar count.
    if (bars.isEmpty()) return
    // A zero maximum (all values 0) would give NaN heights, so one unit stands in for it.
    val scaleMax = if (yMax > 0f) yMax else 1f
    val tooltipHeight = remember { mutableFloatStateOf(0f) }
    val topLabelHeight = remember { mutableStateOf(0f) }
    val selectedIndex = barNo.value
    // The tooltip slides from bar to bar as the selection moves.
    val tooltipPosition = animateFloatAsState(
        targetValue = selectedIndex.coerceAtLeast(0).toFloat(),
        label = "barTooltipPosition"
    )

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned {
                graphWidth.value = it.size.width.toFloat()
                graphTop.value = paddingTop
            }
    ) {
        val totalHeight = constraints.maxHeight.toFloat()
        val graphHeight = (totalHeight - paddingTop - rowHeight.value).coerceAtLeast(0f)
        val slotWidth = ((constraints.maxWidth - columnWidth.value) / bars.size).coerceAtLeast(0f)
        val barWidth = slotWidth * if (bars.size <= maxLabels) FEW_BARS_WIDTH_RATIO else MANY_BARS_WIDTH_RATIO

        GraphBarLayout(
            modifier = Modifier.fillMaxSize(),
            xStart = columnWidth.value,
            paddingBottom = rowHeight.value
        ) {
            Bar(
                barWidth = barWidth,
                graphHeight = graphHeight,
                scaleYMax = scaleMax,
                bars = bars
            )
        }

        // Labels such as "Today" sit just above their bar.
        bars.forEachIndexed { index, bar ->
            if (bar.topLabel != null) {
                val barHeight = (bar.value ?: 0f) * graphHeight / scaleMax
                GraphBarTopLabelLayout(
                    modifier = Modifier.fillMaxSize(),
                    xStart = columnWidth.value,
                    bars = bars,
                    barNo = remember(index) { mutableFloatStateOf(index.toFloat()) },
                    topOffset = totalHeight - rowHeight.value - barHeight
                ) {
                    BarTopLabel(bars = bars, index = index, labelHeight = topLabelHeight)
                }
            }
        }

        val selectedBar = bars.getOrNull(selectedIndex)
        if (selectedBar?.value != null) {
            GraphBarTopLabelIndicatorLayout(
                modifier = Modifier.fillMaxSize(),
                xStart = columnWidth.value,
                bars = bars,
                barNo = tooltipPosition,
                labelHeight = tooltipHeight
            ) {
                BarTopLabelIndicator(
                    bar = selectedBar,
                    height = graphHeight,
                    max = scaleMax,
                    rowHeight = rowHeight,
                    labelHeight = tooltipHeight,
                    indicatorOffset = 0f,
                    showIndicator = true
                )
            }
            // The tooltip is laid out at the top of the view (its bottom at its own height).
            GraphBarTopLabelLayout(
                modifier = Modifier.fillMaxSize(),
                xStart = columnWidth.value,
                bars = bars,
                barNo = tooltipPosition,
                topOffset = tooltipHeight.floatValue,
                barLayoutOffset = 0
            ) {
                if (labelContent != null) {
                    Box(
                        modifier = Modifier
                            .clearAndSetSemantics { }
                            .onGloballyPositioned { tooltipHeight.floatValue = it.size.height.toFloat() }
                    ) {
                        labelContent()
                    }
                } else {
                    BarToolTip(bar = selectedBar, title = header, labelHeight = tooltipHeight)
                }
            }
        }
    }
}
