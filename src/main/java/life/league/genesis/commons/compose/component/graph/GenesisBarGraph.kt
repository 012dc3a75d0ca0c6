/*
 * Draws a bar graph whose grid, axis labels and bars come from separate components that share
 * mutable layout states created here. The layout is forced to left-to-right so horizontal pixel
 * positions line up with bar order in every locale. Tap and horizontal-drag gestures on the canvas
 * go through showTooltip, which turns the pointer x into a bar index stored in barNo, and
 * DrawBarView receives that same state. While isLoading is true, a progress indicator is shown and
 * the grid, axes and bars are not drawn.
 */
package life.league.genesis.commons.compose.component.graph

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.graph.components.DrawBarView
import life.league.genesis.commons.compose.component.graph.components.Grid
import life.league.genesis.commons.compose.component.graph.components.DrawXAxis
import life.league.genesis.commons.compose.component.graph.components.DrawYAxis
import life.league.genesis.commons.compose.component.graph.model.Bar
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import kotlin.math.floor

/**
 * The composable itself only reads the shared layout states; it passes them to the axis and bar
 * components along with the selection state.
 */
@Composable
fun GenesisBarGraph(
    bars: List<Bar>,
    barContentDescription: String,
    modifier: Modifier = Modifier,
    xAxisLabel: String? = null,
    yAxisLabel: String? = null,
    header: String? = null,
    yAxisSteps: Int = 3,
    maxLabels: Int = 7,
    labelStep: Int = 6,
    barColor: Color = GenesisTheme.colors.onSurface.borderSubdued,
    axisColor: Color = GenesisTheme.colors.onSurface.borderDefault,
    isLoading: Boolean = false,
    labelContent: @Composable (() -> Unit)? = null,
) = CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
    // Layout measurements shared between the canvas, the axis components and DrawBarView; they all
    // start at 0, so a first frame sees zero offsets.
    val columnWidth = remember { mutableStateOf(0f) }
    val graphLeft = remember { mutableStateOf(0f) }
    val graphWidth = remember { mutableStateOf(0f) }
    val graphTop = remember { mutableStateOf(0f) }
    // Index of the selected bar, with -1 meaning none; showTooltip writes it and DrawBarView
    // receives it.
    val barNo = remember { mutableStateOf(-1) }
    // Height reserved above the plot; it is converted to pixels with the current density wherever
    // it is compared with pointer or canvas coordinates.
    val paddingTop = 50.dp

    Box(
        modifier = modifier
            .semantics(mergeDescendants = true) {
                // mergeDescendants folds all children into one accessibility node announced with
                // barContentDescription.
                this.contentDescription = barContentDescription
            }
            .setTestTagId("genesis bar graph component")
    ) {
        // The Triple is read as minimum, maximum and step size: the minimum and step go to
        // DrawYAxis, and the maximum goes to DrawBarView.
        val yAxisScale = getYAxisScale(bars, yAxisSteps, false)
        val yMin = yAxisScale.first
        val yMax = yAxisScale.second
        val yAxisStepSize = yAxisScale.third
        // Column count for the grid: 24 bars with maxLabels 7 and labelStep 6 give 24 / 6 + 1 = 5,
        // and integer division makes 25 bars give 5 as well.
        val noOfExtraLabels = if (bars.size <= maxLabels) {
            bars.size
        } else {
            bars.size / labelStep
        } + 1
        Canvas(
            modifier = Modifier
                .pointerInput(bars.size) {
                    // Both detectors are keyed on bars.size, so they restart when the bar count
                    // changes; without this, the captured barSize would go stale and indexes would
                    // use the old bar width.
                    detectTapGestures {
                        showTooltip(
                            barNo = barNo,
                            columnWidth = columnWidth,
                            graphWidth = graphWidth,
                            x = it.x,
                            y = it.y,
                            paddingTop = density * paddingTop.value,
                            barSize = bars.size
                        )
                    }
                }
                .pointerInput(bars.size) {
                    detectHorizontalDragGestures { change, _ ->
                        showTooltip(
                            barNo = barNo,
                            columnWidth = columnWidth,
                            graphWidth = graphWidth,
                            x = change.position.x,
                            y = change.position.y,
                            paddingTop = density * paddingTop.value,
                            barSize = bars.size
                        )
                    }
                }
                .align(Alignment.Center)
                .fillMaxHeight()
                .fillMaxWidth()
        ) {
            // The plot's left edge sits at columnWidth, its top lies below the padding band, and
            // its bottom is raised by graphLeft's value.
            val graphRect = Rect(
                left = columnWidth.value,
                top = paddingTop.toPx(),
                right = size.width,
                bottom = size.height - graphLeft.value
            )

            // While loading, the canvas draws nothing, but its gesture handlers stay active.
            if (!isLoading) {
                Grid(
                    barColor,
                    axisColor,
                    noOfExtraLabels,
                    yAxisSteps,
                )
                    .drawGridLines(this, graphRect)
            }
        }

        if (isLoading) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(GenesisTheme.spacing.four)) {
                GenesisCenteredIntermittentProgressBar()
            }
        } else {
            DrawXAxis(bars, yAxisLabel, graphLeft, columnWidth, maxLabels, labelStep)

            DrawYAxis(xAxisLabel, graphLeft, columnWidth, yMin, yAxisStepSize, yAxisSteps, paddingTop)

            // The padding is passed in pixels, matching the threshold showTooltip compares
            // against.
            DrawBarView(
                bars,
                header,
                columnWidth,
                graphLeft,
                yMax,
                LocalDensity.current.density * paddingTop.value,
                graphWidth,
                graphTop,
                barNo,
                maxLabels,
                labelContent
            )
        }
    }
}

/**
 * Renders the sample content inside the supplied theme.
 */
@Preview
@Composable
@ExcludeFromGeneratedCoverageReport
fun GenesisBarGraphPreview(
    theme: GDSTheme
) = GenesisTheme(theme = theme) {
    barGraphContent()
}

// Maps a touch position to the index of the bar under it; touches above the plot area clear the selection.
private fun showTooltip(
    barNo: MutableState<Int>,
    columnWidth: MutableState<Float>,
    graphWidth: MutableState<Float>,
    x: Float,
    y: Float,
    paddingTop: Float,
    barSize: Int
) {
    // Pointer y is in canvas pixels, so paddingTop must already be converted to pixels.
    if (y < paddingTop) {
        barNo.value = -1
        return
    }
    // Subtracts the y-axis column, then divides by one bar's width, which is the plot width split
    // over barSize bars; for example, columnWidth 40, graphWidth 340 and 6 bars give 50 px per
    // bar, so x 145 yields 2.1.
    val xVal = (x.toInt() - columnWidth.value) / ((graphWidth.value - columnWidth.value) / barSize)
    // floor keeps touches left of the plot negative: x 20 gives -0.4, which floors to -1 instead
    // of truncating to 0, while x at or past graphWidth gives an index of barSize or more.
    barNo.value = floor(xVal).toInt()
}
