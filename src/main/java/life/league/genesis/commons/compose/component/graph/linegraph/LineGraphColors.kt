/*
 * Groups the colors of a line graph: its points, highlighted points, line, tooltip parts, grid and
 * highlight parts.
 */
package life.league.genesis.commons.compose.component.graph.linegraph

import androidx.compose.ui.graphics.Color

data class LineGraphColors(
    val pointColor: Color,
    val pointHighlightColor: Color,
    val lineColor: Color,
    val tooltipBorderColor: Color,
    val tooltipBackgroundColor: Color,
    val tooltipIndicatorColor: Color,
    val gridColor: Color,
    val highlightBackgroundColor: Color,
    val highlightTextColor: Color,
    val highlightIndicatorColor: Color,
)
