/*
 * Spacing for a line graph: the plot inset, 62, 50, 26 and 62 dp by default, and a 12dp tooltip
 * indicator offset.
 */
package life.league.genesis.commons.compose.component.graph.linegraph

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.graph.common.model.GraphInset

data class LineGraphInsets(
    val lineGraphInset: GraphInset = GraphInset(62.dp, 50.dp, 26.dp, 62.dp),
    val tooltipIndicatorOffset: Dp = 12.dp
)
