/*
 * Holds four Dp insets, one for each side of a graph.
 */
package life.league.genesis.commons.compose.component.graph.common.model

import androidx.compose.ui.unit.Dp

class GraphInset(
    val left: Dp,
    val top: Dp,
    val right: Dp,
    val bottom: Dp,
)
