/*
 * Draws a stacked vertical bar chart. A legend row of entries comes first. Below it is a row with
 * right-aligned axis labels beside a box where dashed horizontal grid lines and the bars are
 * layered. The chart height is fixed at 120dp and shared by the label column, the grid and the bar
 * box. The label count sets the number of grid lines and the bar spacing values. Each legend color
 * comes from the entry's own color, or falls back to bright for the first entry and dark for the
 * rest.
 */
package life.league.genesis.commons.compose.component.graph

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.graph.components.VerticalBarGraphIndex
import life.league.genesis.commons.compose.component.graph.components.VerticalBarsView
import life.league.genesis.commons.compose.component.graph.model.VerticalBars
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Vertical stack bar graph.
 * Counts, labels, values and colors are supplied via [verticalBarsList]
 */
@Composable
fun GenesisVerticalStackBarGraph(
    modifier: Modifier = Modifier,
    verticalBarsList: List<VerticalBars>,
    yAxisLabels: List<String>,
) {
    val graphWidth = 120.dp
    // With five labels, 120dp / 4 is 30dp, and subtracting 5dp gives 25dp. At least two labels are
    // needed for the divisor to be positive.
    val barSpace = graphWidth / (yAxisLabels.size - 1) - yAxisLabels.size.dp // gap per section, less one dp per section
    val barWidth = graphWidth - barSpace
    // Half of barSpace, 12.5dp in the five-label case, is what VerticalBarsView receives as its
    // maximum bar height.
    val barIndent = barSpace / 2 // this is basically the indent/padding required to center the first and last bars

    Column(
        modifier = modifier
    ) {
        // The legend sits above the chart, separated from it by one vertical spacer.
        GraphIndexView(verticalBarsList)
        OneVerticalSpacer()

        Row(modifier = Modifier) {
            // The label column gets the same fixed height as the grid, so both spread their items
            // over the same 120dp.
            XAxisLabelView(
                list = yAxisLabels,
                modifier = Modifier
                    .height(graphWidth)
                    .padding(end = GenesisTheme.spacing.threeQuarters)
            )

            // A Box stacks its children, so the bars are drawn on top of the grid lines that come
            // before them.
            Box(modifier = Modifier) {

                VerticalGridLinesView(
                    modifier = Modifier.height(graphWidth),
                    count = yAxisLabels.size
                )

                VerticalBarsView(
                    verticalBarsList = verticalBarsList,
                    boxHeight = graphWidth,
                    maxBarHeight = barIndent
                )
            }
        }
    }
}

/**
 * Previews three legend entries built with empty lists and five labels, Label 0 to Label 4; only
 * the third entry overrides its color.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun GenesisVerticalStackBarGraphPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisVerticalStackBarGraph(
            verticalBarsList = listOf(
                VerticalBars("15.2", "hrs", emptyList(), ""),
                VerticalBars("11.9k", "cal", emptyList(), ""),
                VerticalBars("128", "kg", emptyList(), "", GenesisTheme.colors.decorative.brandPrimaryDark),
            ),
            yAxisLabels = (0..4).map { "Label $it" },
        )
    }
}

@Composable
private fun VerticalGridLinesView(
    modifier: Modifier = Modifier,
    count: Int
) {
    val lineColor = GenesisTheme.colors.decorative.brandPrimaryBright
    val dashIntervals = floatArrayOf(
        GenesisTheme.spacing.one.value, // Dash height (length of dash)
        GenesisTheme.spacing.one.value  // Gap height (space between dashes)
    )
    // A zero phase starts each line with a dash, and equal dash and gap lengths give a regular
    // pattern.
    val pathEffect = PathEffect.dashPathEffect(dashIntervals, 0f)

    val strokeWidth = GenesisTheme.spacing.one

    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceAround
    ) {
        // There is one row per label, each only a stroke tall, spread evenly over the fixed height
        // by SpaceAround.
        items(count) { index ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(strokeWidth)
                    .drawBehind {
                        // no line is drawn for the last row
                        if (index != count - 1) {
                            // The line runs along the top edge of the row at y = 0 and spans the
                            // full width.
                            drawLine(
                                color = lineColor,
                                start = Offset(0f, 0f),
                                end = Offset(size.width, 0f),
                                strokeWidth = strokeWidth.toPx(),
                                pathEffect = pathEffect
                            )
                        }
                    }
            )
        }
    }
}

@Composable
private fun GraphIndexView(
    list: List<VerticalBars>,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The first entry defaults to the bright color and every later one to dark; a non-null
        // barColor on the entry overrides either default.
        list.forEachIndexed { index, item ->
            val color = if (index == 0) {
                GenesisTheme.colors.decorative.brandPrimaryBright
            } else {
                GenesisTheme.colors.decorative.brandPrimaryDark
            }
            // Weight 1f gives every legend entry an equal share of the row width.
            VerticalBarGraphIndex(
                index = item.indexLabel,
                label = item.indexValue,
                modifier = Modifier.weight(weight = 1f, fill = true),
                barColor = item.barColor ?: color
            )
        }
    }
}

@Composable
private fun XAxisLabelView(
    list: List<String>,
    modifier: Modifier = Modifier
) {
    // Each label is aligned to the column's end edge, and SpaceAround spreads the labels over the
    // fixed height in the same way as the grid rows.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceAround
    ) {
        // labels are listed bottom-up
        list.reversed().forEach { section ->
            GenesisText(
                text = section,
                modifier = Modifier.align(Alignment.End),
                style = GenesisTextStyle.X_SMALL
            )
        }
    }
}
