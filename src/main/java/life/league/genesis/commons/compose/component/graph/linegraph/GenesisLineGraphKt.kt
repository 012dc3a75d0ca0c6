/*
 * Draws a line graph from a GraphInfo whose data is a GenesisLineGraphData, with a tooltip chosen
 * by tapping or dragging. One float state, toolTipPosition, links the parts: the pointer handlers
 * write it as an x offset from the grid's left edge, with -1 meaning no selection. The tooltip
 * overlay turns it into a data-point index, and the canvas reads it while drawing. The overlay
 * also measures graphWidth, which sets the width of each data-point column.
 */
package life.league.genesis.commons.compose.component.graph.linegraph

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import kotlin.math.floor
import life.league.genesis.commons.compose.component.graph.GraphInfo
import life.league.genesis.commons.compose.component.graph.linegraph.components.GraphBarTooltipLayout
import life.league.genesis.commons.compose.component.graph.linegraph.components.Grid
import life.league.genesis.commons.compose.component.graph.linegraph.components.PlotLineGraph
import life.league.genesis.commons.compose.component.graph.linegraph.components.ToolTip
import life.league.genesis.commons.compose.component.graph.linegraph.components.XAxis
import life.league.genesis.commons.compose.component.graph.linegraph.components.XAxisTicks
import life.league.genesis.commons.compose.component.graph.linegraph.components.YAxis
import life.league.genesis.commons.compose.component.graph.linegraph.components.YAxisTicks
import life.league.genesis.commons.compose.component.graph.linegraph.model.GenesisLineGraphData
import life.league.genesis.commons.compose.component.graph.linegraph.model.LineGraphMetric
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun GenesisLineGraph(
  info: GraphInfo,
  modifier: Modifier = Modifier,
  colors: LineGraphColors = LineGraphColors(
    GenesisTheme.colors.dataVisualization.singleColorBrand,
    GenesisTheme.colors.onSurface.textPrimary,
    GenesisTheme.colors.dataVisualization.singleColorBrand,
    GenesisTheme.colors.onSurface.borderSubdued,
    GenesisTheme.colors.surface.cardPrimary,
    GenesisTheme.colors.onSurface.borderSubdued,
    GenesisTheme.colors.onSurface.borderDefault,
    GenesisTheme.colors.decorative.brandPrimaryDark,
    GenesisTheme.colors.onSurface.textReversed,
    GenesisTheme.colors.decorative.brandPrimaryDark,
  ),
  style: LineGraphTextStyle = LineGraphTextStyle(
    axisLabelStyle = GenesisTheme.typography.overline.copy(color = GenesisTheme.colors.onSurface.textSubdued),
    tickStyle = GenesisTheme.typography.caption.copy(color = GenesisTheme.colors.onSurface.textSubdued),
    highlightTextStyle = GenesisTheme.typography.overline
  ),
  insets: LineGraphInsets = LineGraphInsets(),
  content: @Composable (LineGraphMetric) -> Unit = {},
) {
  val textMeasurer = rememberTextMeasurer()
  // -1 means that no tooltip position is selected
  val toolTipPosition = remember { mutableFloatStateOf(-1f) }
  // graphWidth stays 0 until the overlay has been laid out, so on the first composition the
  // section is 0 and no marker is selected.
  val graphWidth = remember { mutableFloatStateOf(0f) }
  val density = LocalDensity.current
  val gridLeft = density.run { insets.lineGraphInset.left.toPx() }
  val gridRight = density.run { insets.lineGraphInset.right.toPx() }
  val gridTop = density.run { insets.lineGraphInset.top.toPx() }
  val tooltipIndicatorOffset = density.run { insets.tooltipIndicatorOffset.toPx() }
  // info.data must be a GenesisLineGraphData, or this cast throws ClassCastException.
  val graphInfo = info.data as GenesisLineGraphData

  // Column width per data point inside the horizontal insets: for a 400px width, 40px left, 20px
  // right and 12 points, that is 340 / 12 ≈ 28.33px.
  val section = if (graphWidth.floatValue > 0f) {
    (graphWidth.floatValue - gridLeft - gridRight) / graphInfo.dataPoints.size
  } else {
    0f
  }
  // Position 100px with a 28.33px section gives floor(3.53) = 3, and the unselected value -1 gives
  // floor(-0.035) = -1, so the overlay shows nothing.
  val selectedMarker = if (graphWidth.floatValue > 0f) floor(toolTipPosition.floatValue / section).toInt() else -1

  // The onGloballyPositioned here is what feeds graphWidth. The caller's modifier applies only to
  // the Canvas below.
  GraphBarTooltipLayout(
    xStart = gridLeft,
    sectionWidth = section,
    index = selectedMarker,
    bottomY = toolTipPosition.floatValue,
    topOffset = gridTop - tooltipIndicatorOffset,
    modifier = Modifier
      .onGloballyPositioned { graphWidth.floatValue = it.size.width.toFloat() }
      .fillMaxWidth()
      .wrapContentHeight(),
    content = {
      if (selectedMarker >= 0 && selectedMarker < graphInfo.dataPoints.size) {
        // The bounds check above keeps this index lookup inside dataPoints when a tap lands in the
        // right inset.
        val metric = graphInfo.dataPoints[selectedMarker]
        Column {
          content(metric)
        }
      }
    },
  )
  // The semantics call merges descendants so the whole graph is announced with the single
  // info.description. The drag handler is remembered per insets, so its pointerInput restarts when
  // the insets change.
  Canvas(
    modifier = modifier
      .semantics(mergeDescendants = true) { this.contentDescription = info.description }
      .pointerInput(Unit) {
        // Converts the left inset from dp to px and subtracts it, so the stored position is
        // relative to the grid. For example, at 16dp and density 2.5, a tap at x 140 stores 100. A
        // tap never resets the position to -1, so the tooltip stays until a drag ends.
        detectTapGestures(onTap = { tapOffset ->
          toolTipPosition.floatValue = tapOffset.x - insets.lineGraphInset.left.value * this.density
        })
      }
      .pointerInput(Unit, remember(insets) { TooltipPositionHandler(toolTipPosition, insets) })
      .setTestTagId("genesis line graph component")
  ) {
    // The position is read inside the draw lambda, so each change to it redraws the canvas.
    genesisLineGraphCanvas(
      insets,
      graphInfo,
      info,
      style,
      textMeasurer,
      colors,
      toolTipPosition.floatValue
    )
  }
}

/**
 * Draws each layer in its own inset region, and later layers paint over earlier ones, so the
 * tooltip ends up on top.
 */
private fun DrawScope.genesisLineGraphCanvas(
  insets: LineGraphInsets,
  data: GenesisLineGraphData,
  info: GraphInfo,
  style: LineGraphTextStyle,
  textMeasurer: TextMeasurer,
  colors: LineGraphColors,
  toolTipPosition: Float,
) {
  val gridLeft = insets.lineGraphInset.left.toPx()
  val gridTop = insets.lineGraphInset.top.toPx()
  val gridRight = insets.lineGraphInset.right.toPx()
  val gridBottom = insets.lineGraphInset.bottom.toPx()
  // True when there is exactly one data point per x-axis section. The flag is passed to both the x
  // ticks and the plot.
  val monthlyView = data.dataPoints.size == info.xAxis.section
  // Puts the x-axis title 12dp below the bottom edge of the grid.
  val xAxisTitleTop = 12.dp.toPx() + size.height - gridBottom

  inset(0f, xAxisTitleTop, 0f, 0f) {
    XAxis(info.xAxis.title, style.axisLabelStyle, textMeasurer).draw(this)
  }

  // A right inset of size.width - gridLeft limits this region to the strip between 12dp and the
  // grid's left edge.
  inset(12.dp.toPx(), gridTop, size.width - gridLeft, gridBottom) {
    YAxis(info.yAxis.title, style.axisLabelStyle, textMeasurer).draw(this)

    YAxisTicks(info.yAxis.labels, style.tickStyle, 4.dp.toPx(), textMeasurer).draw(this)
  }

  inset(gridLeft, gridTop, gridRight, gridBottom) {
    val dashLength = 2.dp.toPx()
    val pathEffect = PathEffect.dashPathEffect(
      floatArrayOf(dashLength, dashLength),
      0f
    )
    Grid(
      colors.gridColor,
      info.xAxis.section,
      info.yAxis.section,
      1.dp.toPx(),
      horizontalPathEffect = pathEffect,
      verticalPathEffect = pathEffect
    ).draw(this)

    XAxisTicks(
      info.xAxis.labels,
      style.tickStyle,
      colors.gridColor,
      textMeasurer,
      monthlyView,
      monthlyView
    ).draw(this)

    // Same formula as the section in GenesisLineGraph, so a tooltip position maps to the same
    // column here as in the overlay when both widths match.
    val section = size.width / data.dataPoints.size
    val scale = info.scale
    // Pixels per value unit: a 200px-tall grid with a scale from 0 to 100 gives 2px per unit.
    val yScale = size.height / (scale.to - scale.from)

    // The boolean argument is true only when no tooltip position is selected.
    PlotLineGraph(
      data,
      section,
      scale,
      yScale,
      colors,
      textMeasurer,
      monthlyView,
      toolTipPosition == -1f,
      style.highlightTextStyle
    ).draw(this)

    ToolTip(
      data,
      toolTipPosition,
      section,
      scale,
      yScale,
      monthlyView,
      colors.tooltipBorderColor,
      colors.tooltipBackgroundColor,
      colors.tooltipIndicatorColor,
      insets.tooltipIndicatorOffset
    ).draw(this)
  }
}

/**
 * Preview that wraps the monthly sample in the given theme.
 */
@ExcludeFromGeneratedCoverageReport @Composable
fun GenesisLineGraphMonthlyPreview(theme: GDSTheme) {
  GenesisTheme(theme) {
    ComposableSingletons.monthlyPreviewLambda()
  }
}

/**
 * Preview that wraps the weekly sample in the given theme.
 */
@ExcludeFromGeneratedCoverageReport @Composable
fun GenesisLineGraphWeeklyPreview(theme: GDSTheme) {
  GenesisTheme(theme) {
    ComposableSingletons.weeklyPreviewLambda()
  }
}
