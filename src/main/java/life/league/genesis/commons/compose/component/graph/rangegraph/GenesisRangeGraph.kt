/*
 * Draws a range chart in Compose: for each horizontal section, every series' low-to-high range is
 * a bar capped by circle or diamond markers, over a grid with titled and labelled axes.
 * GenesisRangeGraph works out how many columns the data needs. One Canvas then draws three inset
 * areas in order: the x-axis strip in the bottom margin, the y-axis strip in the left margin, and
 * the plot area holding the grid, an optional highlight in the last column and the ranges. Tap and
 * drag positions and the Canvas size are kept in state and handed to RangeGraphToolTip, which sits
 * in the same Box. The private DrawScope helpers only draw inside the bounds they are given, and
 * two previews feed sample two-series data in a month layout and a week layout.
 */
package life.league.genesis.commons.compose.component.graph.rangegraph

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import kotlin.math.sqrt
import life.league.genesis.commons.compose.component.graph.GraphAxis
import life.league.genesis.commons.compose.component.graph.GraphScale
import life.league.genesis.commons.compose.component.graph.common.components.drawHighlight
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import life.league.genesis.commons.compose.component.graph.common.model.GraphHighlight
import life.league.genesis.commons.compose.component.graph.common.model.GraphInset
import life.league.genesis.commons.compose.component.graph.rangegraph.model.RangeGraphSeries
import life.league.genesis.commons.compose.component.graph.rangegraph.model.RangeGraphSeriesIcon
import life.league.genesis.commons.compose.component.graph.rangegraph.model.RangeGraphTheme
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Measured in pixels, not dp. X labels start this far below the top of the x strip, and y labels
 * end this far left of the y strip's right edge, which is the plot's left edge.
 */
private const val AXIS_LABEL_OFFSET = 25f
/**
 * Pixel length of each tick drawn below the plot at a section centre when the x labels are
 * anchored one per section.
 */
private const val DEFAULT_LABEL_ANCHOR_HEIGHT = 20f
/**
 * Pixel length of both the dash and the gap in the dashed vertical section lines.
 */
private const val SECTION_LINE_INTERVAL = 10f

/**
 * Margins around the plot area: the left margin holds the y axis and the bottom margin holds the x
 * axis. The same left value is subtracted from touch x, so touch positions reach the tooltip in
 * plot coordinates.
 */
private val rangeGraphInset = GraphInset(62.dp, 50.dp, 26.dp, 62.dp)

/**
 * Needs at least one series, because maxOf throws NoSuchElementException on an empty array. The
 * number of data columns comes from the longest series, so shorter series leave their trailing
 * columns empty. Themes are picked by each series' seriesOrder, and defaultTheme fills in when
 * that index is past the end of the list.
 */
@Composable
fun GenesisRangeGraph(
    series: Array<RangeGraphSeries>,
    scale: GraphScale,
    xAxis: GraphAxis,
    yAxis: GraphAxis,
    graphContentDescription: String,
    modifier: Modifier = Modifier,
    highlight: GraphHighlight? = null,
    colors: RangeGraphColors = RangeGraphColors(
        GenesisTheme.colors.onSurface.borderSubdued,
        GenesisTheme.colors.decorative.brandPrimaryDark,
        GenesisTheme.colors.surface.backgroundPrimary,
        GenesisTheme.colors.onSurface.borderDefault,
        GenesisTheme.colors.onSurface.textPrimary,
        GenesisTheme.colors.onSurface.textSubdued,
    ),
    themes: List<RangeGraphTheme> = listOf(
        RangeGraphTheme(
            GenesisTheme.colors.dataVisualization.categoricalOne,
            GenesisTheme.colors.dataVisualization.categoricalTwo,
            RangeGraphSeriesIcon.CIRCLE,
            GenesisTheme.colors.surface.backgroundPrimary,
        ),
        RangeGraphTheme(
            GenesisTheme.colors.dataVisualization.categoricalFour,
            GenesisTheme.colors.dataVisualization.categoricalFive,
            RangeGraphSeriesIcon.DIAMOND,
            GenesisTheme.colors.surface.backgroundPrimary,
        ),
    ),
    tooltipContent: (@Composable (sectionIndex: Int) -> Unit)? = null,
) {
    // The cache keeps measured text layouts across redraws, so the same axis titles and labels are
    // not laid out again on every frame.
    val textMeasurer = rememberTextMeasurer(xAxis.labels.size + 3 + yAxis.labels.size)

    // How many sections the horizontal axis has
    val xSections: Int = series.maxOf { it.values.size }

    // Chooses where each range sits in its column. With 7 values and 7 axis sections, ranges are
    // centred in their columns. With 30 values and 5 sections, each range is drawn on its column's
    // right edge.
    val anchored: Boolean = xSections == xAxis.section

    // Touch position relative to the graph content, (-1, -1) until touched
    val currentTouchInputOffset = remember { mutableStateOf(Offset(-1f, -1f)) }

    // Bounds of the graph content
    val graphSize = remember { mutableStateOf(Size(-1f, -1f)) }

    // Used piece by piece for any colour or icon missing because a series' seriesOrder has no
    // entry in themes.
    val defaultTheme = RangeGraphTheme(
        GenesisTheme.colors.decorative.brandPrimaryBrightest,
        GenesisTheme.colors.decorative.brandPrimaryDark,
        RangeGraphSeriesIcon.CIRCLE,
    )

    // Merging descendants makes accessibility services treat the tooltip and canvas as one node
    // read with graphContentDescription.
    Box(
        modifier = Modifier.semantics(mergeDescendants = true) {
            contentDescription = graphContentDescription
        }
    ) {
        // The tooltip gets the same column count, anchoring and inset as the drawing, plus the
        // live touch state, so it can line itself up with the drawn columns.
        RangeGraphToolTip(
            series,
            anchored,
            graphSize.value,
            xSections,
            rangeGraphInset,
            currentTouchInputOffset,
            colors.tooltipIndicatorColor,
            colors.tooltipBackgroundColor,
            colors.tooltipBorderColor,
            themes,
            defaultTheme,
            tooltipContent,
        )

        // Style for the axis labels and their title
        val titleTextStyle = GenesisTheme.typography.overline.copy(color = GenesisTheme.colors.onSurface.textPrimary)
        // Axis labels use the caption style in the subdued text colour; titles use the overline
        // style in the primary text colour.
        val labelTextStyle = GenesisTheme.typography.caption.copy(color = GenesisTheme.colors.onSurface.textSubdued)

        // The caller's modifier is applied to the Canvas, not to the outer Box, so size
        // constraints passed in decide the drawing area.
        Canvas(
            modifier = modifier
                .pointerInput(Unit) {
                    // Only x is shifted by the left inset into plot coordinates; y stays relative
                    // to the Canvas top, margin included.
                    detectTapGestures(onTap = {
                        currentTouchInputOffset.value = it.copy(x = it.x - rangeGraphInset.left.toPx())
                    })
                }
                .pointerInput(Unit) {
                    // The drag amount is ignored and the absolute pointer position is stored on
                    // each move, so the tooltip follows the finger across columns.
                    detectHorizontalDragGestures { change, _ ->
                        currentTouchInputOffset.value = Offset(
                            change.position.x - rangeGraphInset.left.toPx(),
                            change.position.y,
                        )
                    }
                }
                .onGloballyPositioned {
                    // Holds the full Canvas size, margins included, and replaces the (-1, -1)
                    // placeholder once the first layout pass has run.
                    graphSize.value = Size(it.size.width.toFloat(), it.size.height.toFloat())
                }
                .setTestTagId("genesis range graph component"),
            onDraw = {
                inset(
                    left = rangeGraphInset.left.toPx(),
                    top = size.height - rangeGraphInset.bottom.toPx(),
                    right = rangeGraphInset.right.toPx(),
                    bottom = 0f,
                ) {
                    // This inset leaves a strip only as tall as the bottom margin and as wide as
                    // the plot, so x labels line up with the plot's columns.
                    drawXAxis(xAxis, textMeasurer, titleTextStyle, labelTextStyle)
                }
                inset(
                    left = 0f,
                    top = rangeGraphInset.top.toPx(),
                    right = size.width - rangeGraphInset.left.toPx(),
                    bottom = rangeGraphInset.bottom.toPx(),
                ) {
                    // This inset leaves a strip as wide as the left margin and as tall as the
                    // plot, so y labels line up with the plot's grid lines.
                    drawYAxis(yAxis, textMeasurer, titleTextStyle, labelTextStyle)
                }
                inset(
                    left = rangeGraphInset.left.toPx(),
                    top = rangeGraphInset.top.toPx(),
                    right = rangeGraphInset.right.toPx(),
                    bottom = rangeGraphInset.bottom.toPx(),
                ) {
                    // Grid lines follow the axis section count, not the data count. In the month
                    // preview, 5 dashed sections are drawn over 30 data columns.
                    drawGrid(
                        gridColor = colors.gridColor,
                        xSections = xAxis.section,
                        ySections = yAxis.section,
                        drawLabelAnchors = xAxis.section == xAxis.labels.size,
                    )
                    // Each data value gets an equal slice of the plot width. For example, a 600 px
                    // plot with 30 values gives 20 px per column.
                    val sectionWidth = size.width / xSections
                    for (index in 0 until xSections) {
                        // Narrows the scope to one column so drawRange can place ranges by that
                        // column's own width. For index 2 of 30 with 20 px columns, the left inset
                        // is 40 and the right inset is 540.
                        inset(
                            left = index * sectionWidth,
                            top = 0f,
                            right = (xSections - (index + 1)) * sectionWidth,
                            bottom = 0f,
                        ) {
                            // The highlight goes only in the last column and is drawn before the
                            // ranges, so the ranges paint over it.
                            if (highlight != null && index == xSections - 1) {
                                drawHighlight(textMeasurer, highlight, anchored)
                            }
                            for (graphSeries in series) {
                                // getOrNull lets a series shorter than xSections skip the columns
                                // it has no value for.
                                val range = graphSeries.values.getOrNull(index)
                                // Null when seriesOrder is outside themes; each theme property
                                // then falls back to defaultTheme on its own.
                                val seriesTheme = themes.getOrNull(graphSeries.seriesOrder)
                                if (range != null) {
                                    // With no series theme, the marker border colour falls back to
                                    // Transparent rather than to defaultTheme.
                                    drawRange(
                                        range = range,
                                        scale = scale,
                                        icon = seriesTheme?.icon ?: defaultTheme.icon,
                                        iconColor = seriesTheme?.iconColor ?: defaultTheme.iconColor,
                                        iconRadius = graphSeries.iconRadius,
                                        rangeColor = seriesTheme?.rangeColor ?: defaultTheme.rangeColor,
                                        centered = anchored,
                                        iconBorderThickness = graphSeries.iconBorderThickness,
                                        iconBorderColor = seriesTheme?.iconBorderColor ?: Color.Transparent,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        )
    }
}

/**
 * 30 values per series against 5 axis sections and 4 labels. The graph is therefore not anchored:
 * ranges sit on column right edges, and the labels fall on the inner section lines.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun GenesisRangeGraphMonthPreview(theme: GDSTheme) {
    val series =
        arrayOf(
            RangeGraphSeries.Range(null, null, null, "June 20, 2022"),
            RangeGraphSeries.Range(110f, 110f, "110".resFormatted(), "June 20, 2022"),
            RangeGraphSeries.Range(95f, 110f, "95 - 110".resFormatted(), "June 20, 2022"),
            RangeGraphSeries.Range(100f, 110f, "100 - 110".resFormatted(), "June 20, 2022"),
            RangeGraphSeries.Range(100f, 115f, "100 - 115".resFormatted(), "June 20, 2022"),
            RangeGraphSeries.Range(null, null, null, "July 10, 2022"),
            RangeGraphSeries.Range(97f, 110f, "97 - 110".resFormatted(), "July 10, 2022"),
            RangeGraphSeries.Range(95f, 110f, "95 - 110".resFormatted(), "July 10, 2022"),
            RangeGraphSeries.Range(100f, 100f, "100".resFormatted(), "July 10, 2022"),
            RangeGraphSeries.Range(100f, 115f, "100 - 115".resFormatted(), "July 10, 2022"),
            RangeGraphSeries.Range(100f, 110f, "100 - 110".resFormatted(), "July 10, 2022"),
            RangeGraphSeries.Range(100f, 115f, "100 - 115".resFormatted(), "July 10, 2022"),
            RangeGraphSeries.Range(110f, 120f, "110 - 120".resFormatted(), "July 10, 2022"),
            RangeGraphSeries.Range(97f, 110f, "97 - 110".resFormatted(), "July 10, 2022"),
            RangeGraphSeries.Range(95f, 110f, "95 - 110".resFormatted(), "August 17, 2022"),
            RangeGraphSeries.Range(null, null, null, "August 17, 2022"),
            RangeGraphSeries.Range(100f, 120f, "100 - 120".resFormatted(), "August 17, 2022"),
            RangeGraphSeries.Range(100f, 115f, "100 - 115".resFormatted(), "August 17, 2022"),
            RangeGraphSeries.Range(110f, 120f, "110 - 120".resFormatted(), "August 17, 2022"),
            RangeGraphSeries.Range(97f, 110f, "97 - 110".resFormatted(), "August 17, 2022"),
            RangeGraphSeries.Range(95f, 110f, "95 - 110".resFormatted(), "August 17, 2022"),
            RangeGraphSeries.Range(100f, 100f, "100".resFormatted(), "August 17, 2022"),
            RangeGraphSeries.Range(100f, 115f, "100 - 115".resFormatted(), "September 9, 2022"),
            RangeGraphSeries.Range(100f, 100f, "100".resFormatted(), "September 9, 2022"),
            RangeGraphSeries.Range(97f, 110f, "97 - 110".resFormatted(), "September 9, 2022"),
            RangeGraphSeries.Range(100f, 115f, "100 - 115".resFormatted(), "September 9, 2022"),
            RangeGraphSeries.Range(110f, 120f, "110 - 120".resFormatted(), "September 9, 2022"),
            RangeGraphSeries.Range(100f, 110f, "100 - 110".resFormatted(), "September 9, 2022"),
            RangeGraphSeries.Range(100f, 115f, "100 - 115".resFormatted(), "September 9, 2022"),
            RangeGraphSeries.Range(110f, 120f, "110 - 120".resFormatted(), "September 9, 2022"),
        )

    val series2 =
        arrayOf(
            RangeGraphSeries.Range(null, null, null, "June 20, 2022"),
            RangeGraphSeries.Range(70f, 85f, "70 - 85".resFormatted(), "June 20, 2022"),
            RangeGraphSeries.Range(70f, 80f, "70 - 80".resFormatted(), "June 20, 2022"),
            RangeGraphSeries.Range(70f, 70f, "70".resFormatted(), "June 20, 2022"),
            RangeGraphSeries.Range(60f, 75f, "60 - 75".resFormatted(), "June 20, 2022"),
            RangeGraphSeries.Range(65f, 80f, "65 - 80".resFormatted(), "June 20, 2022"),
            RangeGraphSeries.Range(null, null, null, "June 20, 2022"),
            RangeGraphSeries.Range(70f, 85f, "70 - 85".resFormatted(), "June 20, 2022"),
            RangeGraphSeries.Range(70f, 80f, "70 - 80".resFormatted(), "June 20, 2022"),
            RangeGraphSeries.Range(60f, 75f, "60 - 75".resFormatted(), "June 20, 2022"),
            RangeGraphSeries.Range(65f, 80f, "65 - 80".resFormatted(), "June 20, 2022"),
            RangeGraphSeries.Range(65f, 80f, "65 - 80".resFormatted(), "June 20, 2022"),
            RangeGraphSeries.Range(70f, 85f, "70 - 85".resFormatted(), "June 20, 2022"),
            RangeGraphSeries.Range(70f, 80f, "70 - 80".resFormatted(), "June 20, 2022"),
            RangeGraphSeries.Range(70f, 80f, "70 - 80".resFormatted(), "June 20, 2022"),
            RangeGraphSeries.Range(70f, 70f, "70".resFormatted(), "June 20, 2022"),
            RangeGraphSeries.Range(65f, 80f, "65 - 80".resFormatted(), "June 20, 2022"),
            RangeGraphSeries.Range(65f, 80f, "65 - 80".resFormatted(), "June 20, 2022"),
            RangeGraphSeries.Range(65f, 80f, "65 - 80".resFormatted(), "June 20, 2022"),
            RangeGraphSeries.Range(65f, 80f, "65 - 80".resFormatted(), "June 20, 2022"),
            RangeGraphSeries.Range(65f, 80f, "65 - 80".resFormatted(), "June 20, 2022"),
            RangeGraphSeries.Range(65f, 80f, "65 - 80".resFormatted(), "June 20, 2022"),
            RangeGraphSeries.Range(70f, 85f, "70 - 85".resFormatted(), "June 20, 2022"),
            RangeGraphSeries.Range(65f, 80f, "65 - 80".resFormatted(), "June 20, 2022"),
            RangeGraphSeries.Range(70f, 85f, "70 - 85".resFormatted(), "June 20, 2022"),
            RangeGraphSeries.Range(70f, 80f, "70 - 80".resFormatted(), "June 20, 2022"),
            RangeGraphSeries.Range(70f, 80f, "70 - 80".resFormatted(), "June 20, 2022"),
            RangeGraphSeries.Range(70f, 76f, "70 - 76".resFormatted(), "June 20, 2022"),
            RangeGraphSeries.Range(65f, 80f, "65 - 80".resFormatted(), "June 20, 2022"),
            RangeGraphSeries.Range(65f, 80f, "65 - 80".resFormatted(), "June 20, 2022"),
        )

    val series3 = RangeGraphSeries("Systolic", "mmHg", 0, values = series)
    val series4 = RangeGraphSeries("Diastolic", "mmHg", 1, values = series2)
    val allSeries = arrayOf(series3, series4)

    // The theme wrapper supplies the GenesisTheme colours and typography that the graph's default
    // parameters read.
    GenesisTheme(theme) {
        Box(modifier = Modifier.fillMaxWidth().height(500.dp)) {
            GenesisRangeGraph(
                series = allSeries,
                scale = GraphScale(
                    from = 50,
                    to = 125,
                ),
                xAxis = GraphAxis(
                    title = "DAY OF THE MONTH",
                    section = 5,
                    labels = arrayOf("May 16", "22", "28", "Jun 3")
                ),
                yAxis = GraphAxis(
                    title = "mmHg",
                    section = 3,
                    labels = arrayOf("50", "75", "100", "125"),
                ),
                graphContentDescription = "range graph",
                modifier = Modifier.fillMaxSize(),
                highlight = GraphHighlight(
                    "TODAY",
                    TextStyle(),
                    Color.Red,
                    Color(0xFF671ABD),
                    Color(0xFF006DA3),
                ),
            )
        }
    }
}

/**
 * 7 values, 7 sections and 7 labels, so the graph is anchored. Ranges are centred, each label sits
 * under its own column with a tick, and null entries leave a column empty.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun GenesisRangeGraphWeekPreview(theme: GDSTheme) {
    val series =
        arrayOf(
            RangeGraphSeries.Range(100f, 120f, "100 - 120".resFormatted(), "June 20, 2022"),
            RangeGraphSeries.Range(null, null, null, "June 21, 2022"),
            RangeGraphSeries.Range(95f, 110f, "95 - 110".resFormatted(), "June 22, 2022"),
            RangeGraphSeries.Range(100f, 100f, "100".resFormatted(), "June 23, 2022"),
            RangeGraphSeries.Range(100f, 115f, "100 - 115".resFormatted(), "June 24, 2022"),
            RangeGraphSeries.Range(110f, 120f, "110 - 120".resFormatted(), "June 25, 2022"),
            RangeGraphSeries.Range(97f, 110f, "97 - 110".resFormatted(), "June 26, 2022"),
        )

    val series2 =
        arrayOf(
            RangeGraphSeries.Range(65f, 80f, "65 - 80".resFormatted(), "June 20, 2022"),
            RangeGraphSeries.Range(null, null, null, "June 21, 2022"),
            RangeGraphSeries.Range(70f, 80f, "70 - 80".resFormatted(), "June 22, 2022"),
            RangeGraphSeries.Range(70f, 70f, "70".resFormatted(), "June 23, 2022"),
            RangeGraphSeries.Range(60f, 75f, "60 - 75".resFormatted(), "June 24, 2022"),
            RangeGraphSeries.Range(65f, 65f, "65".resFormatted(), "June 25, 2022"),
            RangeGraphSeries.Range(null, null, null, "June 26, 2022"),
        )

    val series3 = RangeGraphSeries("Systolic", "mmHG", 0, 20f, values = series)
    val series4 = RangeGraphSeries("Diastolic", "mmHg", 1, 20f, values = series2)
    val allSeries = arrayOf(series3, series4)

    GenesisTheme(theme) {
        Box(modifier = Modifier.height(400.dp)) {
            GenesisRangeGraph(
                series = allSeries,
                scale = GraphScale(
                    from = 50,
                    to = 125,
                ),
                xAxis = GraphAxis(
                    title = "DAY OF THE WEEK",
                    section = 7,
                    labels = arrayOf("Sat", "Sun", "Mon", "Tue", "Wed", "Thu", "Fri")
                ),
                yAxis = GraphAxis(
                    title = "mmHg",
                    section = 3,
                    labels = arrayOf("50", "75", "100", "125"),
                ),
                graphContentDescription = "range graph",
                modifier = Modifier.fillMaxSize(),
                highlight = GraphHighlight(
                    "TODAY",
                    TextStyle(),
                    Color.Red,
                    Color(0xFF671ABD),
                    Color(0xFF006DA3),
                ),
            )
        }
    }
}

/**
 * The title is centred at the bottom of the strip. Labels go one per section when the label count
 * equals the section count; otherwise they go on section boundaries.
 */
private fun DrawScope.drawXAxis(
    axis: GraphAxis,
    textMeasurer: TextMeasurer,
    titleTextStyle: TextStyle,
    labelTextStyle: TextStyle,
) {
    val titleLayoutResult = textMeasurer.measure(AnnotatedString(axis.title), titleTextStyle)
    drawText(
        titleLayoutResult,
        topLeft = Offset(
            size.width / 2 - titleLayoutResult.size.width / 2,
            size.height - titleLayoutResult.size.height,
        )
    )
    if (axis.section == axis.labels.size) {
        drawAnchorLabels(axis, textMeasurer, labelTextStyle)
    } else {
        drawSectionLabels(axis, textMeasurer, labelTextStyle)
    }
}

/**
 * The title is turned to read bottom to top along the strip's left edge. Labels are right-aligned
 * toward the plot and spread evenly from the bottom edge (first label) to the top edge (last
 * label).
 */
private fun DrawScope.drawYAxis(
    axis: GraphAxis,
    textMeasurer: TextMeasurer,
    titleTextStyle: TextStyle,
    labelTextStyle: TextStyle,
) {
    val titleLayoutResult = textMeasurer.measure(AnnotatedString(axis.title), titleTextStyle)
    val titleWidth = titleLayoutResult.size.width
    val pivot = Offset(titleWidth / 2f, size.height / 2)
    val titleHeight = titleLayoutResult.size.height
    // The title is drawn vertically, rotated around its own center
    translate(left = (titleWidth - titleHeight) * -1f / 2) {
        rotate(degrees = 270f, pivot = pivot) {
            drawText(titleLayoutResult, topLeft = Offset(0f, size.height / 2 - titleHeight / 2))
        }
    }

    // The labels mark the ends and inner boundaries of the axis, so there is one fewer gap than
    // labels. For example, height 300 with 4 labels gives 100: "50" sits at y 300 and "125" at y
    // 0, each centred vertically on its line.
    val ySection = size.height / (axis.labels.size - 1)
    axis.labels.forEachIndexed { index, label ->
        val labelLayoutResult = textMeasurer.measure(label, labelTextStyle)
        drawText(
            labelLayoutResult,
            topLeft = Offset(
                size.width - labelLayoutResult.size.width - AXIS_LABEL_OFFSET,
                size.height - index * ySection - labelLayoutResult.size.height / 2,
            )
        )
    }
}

/**
 * Splits the width into one segment per label and centres each label in its segment. For example,
 * width 700 with 7 labels gives 100 px segments, with label 0 centred at x 50 and label 6 at x
 * 650.
 */
private fun DrawScope.drawAnchorLabels(
    axis: GraphAxis,
    textMeasurer: TextMeasurer,
    labelTextStyle: TextStyle,
) {
    val segmentWidth = size.width / axis.labels.size

    axis.labels.forEachIndexed { index, label ->
        val labelLayoutResult = textMeasurer.measure(label, labelTextStyle)
        val dx = index * segmentWidth + segmentWidth / 2 - labelLayoutResult.size.width / 2
        drawText(labelLayoutResult, topLeft = Offset(dx, AXIS_LABEL_OFFSET))
    }
}

/**
 * Splits the width into one more segment than there are labels and centres label i on boundary i +
 * 1, skipping the outer edges. For example, 4 labels on a 500 px strip are centred at 100, 200,
 * 300 and 400.
 */
private fun DrawScope.drawSectionLabels(
    axis: GraphAxis,
    textMeasurer: TextMeasurer,
    labelTextStyle: TextStyle,
) {
    val segmentWidth = size.width / (axis.labels.size + 1)

    axis.labels.forEachIndexed { index, label ->
        val labelLayoutResult = textMeasurer.measure(label, labelTextStyle)
        val dx = index * segmentWidth + segmentWidth - labelLayoutResult.size.width / 2
        drawText(labelLayoutResult, topLeft = Offset(dx, AXIS_LABEL_OFFSET))
    }
}

/**
 * Lines are drawn in order: solid horizontal lines, then dashed vertical section lines, then the
 * optional ticks. Each set includes both outer edges, so n sections produce n + 1 lines.
 */
private fun DrawScope.drawGrid(
    gridColor: Color,
    xSections: Int,
    ySections: Int,
    drawLabelAnchors: Boolean,
) {
    // Uses an inclusive range so that both the top edge at y 0 and the bottom edge at y = height
    // get a line.
    for (i in 0..ySections) {
        val y = size.height / ySections * i
        drawLine(gridColor, start = Offset(0f, y), end = Offset(size.width, y))
    }

    // The dash starts at phase 0, so every vertical line begins with a dash at the top of the
    // plot.
    val pathEffect = PathEffect.dashPathEffect(floatArrayOf(SECTION_LINE_INTERVAL, SECTION_LINE_INTERVAL), 0f)
    val sectionWidth = size.width / xSections
    for (i in 0..xSections) {
        val x = i * sectionWidth
        drawLine(gridColor, start = Offset(x, 0f), end = Offset(x, size.height), pathEffect = pathEffect)
    }

    // Ticks start on the plot's bottom edge and reach DEFAULT_LABEL_ANCHOR_HEIGHT pixels below it
    // into the x-axis strip. Inset only moves the origin, so nothing clips them, and they fall
    // under the centred anchor labels.
    if (drawLabelAnchors) {
        for (i in 0 until xSections) {
            val segmentWidth = size.width / xSections
            val offset = segmentWidth / 2f
            val dx = offset + i * segmentWidth
            drawLine(
                gridColor,
                start = Offset(dx, size.height),
                end = Offset(dx, size.height + DEFAULT_LABEL_ANCHOR_HEIGHT),
            )
        }
    }
}

/**
 * Maps the value range onto the column's height using the scale: higher values are nearer the top.
 * A bar 2 × iconRadius wide is drawn, and a marker is placed at each end.
 */
private fun DrawScope.drawRange(
    range: RangeGraphSeries.Range,
    scale: GraphScale,
    icon: RangeGraphSeriesIcon,
    iconColor: Color,
    rangeColor: Color,
    iconRadius: Float,
    centered: Boolean,
    iconBorderThickness: Float,
    iconBorderColor: Color,
) {
    var start = range.start
    var end = range.end
    // Nothing is drawn for a column with no data at either end.
    if (range.start == null && range.end == null) return

    // A range with a single value is drawn as a point
    if (range.start == null) {
        start = range.end
    } else if (range.end == null) {
        end = range.start
    }
    // A single value makes start and end equal, so the bar has zero height and both markers fall
    // on the same point. This check lets the compiler treat the vars as non-null below.
    if (start == null || end == null) return

    // Anchored columns put the bar in the middle of the column; otherwise it sits on the right
    // edge, where the dashed section lines lie.
    val x = if (centered) size.width / 2 else size.width
    // Worked example: height 300 with a scale from 50 to 125 gives 4 px per unit. A range of
    // 100–115 then maps to top = 300 - 65 × 4 = 40 and bottom = 300 - 50 × 4 = 100.
    val scaleRange = scale.to - scale.from
    val unitHeight = size.height / scaleRange
    val top = size.height - (end - scale.from) * unitHeight
    val bottom = size.height - (start - scale.from) * unitHeight

    // The bar is drawn before the markers, so the markers cover its rounded ends.
    drawRect(
        rangeColor,
        topLeft = Offset(x - iconRadius, top),
        size = Size(2 * iconRadius, bottom - top),
    )

    when (icon) {
        // Each border circle is drawn first, with a radius larger by the border thickness, and the
        // fill is drawn over it. This leaves a ring exactly iconBorderThickness wide.
        RangeGraphSeriesIcon.CIRCLE -> {
            val borderRadius = iconRadius + iconBorderThickness
            drawCircle(iconBorderColor, borderRadius, Offset(x, top))
            drawCircle(iconColor, iconRadius, Offset(x, top))
            drawCircle(iconBorderColor, borderRadius, Offset(x, bottom))
            drawCircle(iconColor, iconRadius, Offset(x, bottom))
        }
        RangeGraphSeriesIcon.DIAMOND -> {
            val borderRadius = iconRadius + iconBorderThickness
            drawDiamond(x, top, borderRadius, iconBorderColor)
            drawDiamond(x, top, iconRadius, iconColor)
            drawDiamond(x, bottom, borderRadius, iconBorderColor)
            drawDiamond(x, bottom, iconRadius, iconColor)
        }
    }
}

/**
 * Rotates a square 45 degrees about the given point. A side of √2 × radius puts each corner
 * exactly radius from the centre; for example, radius 10 gives a side of about 14.14 with corners
 * 10 px out.
 */
private fun DrawScope.drawDiamond(
    x: Float,
    y: Float,
    radius: Float,
    color: Color
) {
    // Rotating about the marker's own centre keeps the diamond on the same spot a circle of that
    // radius would use.
    rotate(degrees = 45f, pivot = Offset(x, y)) {
        val width = sqrt(2f) * radius
        val halfWidth = width / 2
        drawRect(
            color,
            topLeft = Offset(x - halfWidth, y - halfWidth),
            size = Size(width = width, height = width),
        )
    }
}

// The preview's range label as the one measurement the tooltip shows.
private fun String.resFormatted(): List<GenesisMeasurement> = listOf(GenesisMeasurement(this))
