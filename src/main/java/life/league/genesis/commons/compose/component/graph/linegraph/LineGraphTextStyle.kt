/*
 * Text styles for a line graph's axis labels, ticks and highlight text.
 */
package life.league.genesis.commons.compose.component.graph.linegraph

import androidx.compose.ui.text.TextStyle

data class LineGraphTextStyle(
    val axisLabelStyle: TextStyle,
    val tickStyle: TextStyle,
    val highlightTextStyle: TextStyle,
)
