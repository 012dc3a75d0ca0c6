package life.league.genesis.commons.compose.component.graph

/**
 * The value range a graph's y axis spans: from sits on the bottom edge, to on the top edge.
 */
data class GraphScale(val from: Int, val to: Int)
