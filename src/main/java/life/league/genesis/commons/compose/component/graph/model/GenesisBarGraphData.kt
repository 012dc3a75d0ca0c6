/*
 * Pairs an array of bars with a single tooltip title as bar-graph GraphData.
 */
package life.league.genesis.commons.compose.component.graph.model

import life.league.genesis.commons.compose.component.graph.GraphData

class GenesisBarGraphData(override val dataPoints: Array<Bar>, val tooltipTitle: String) : GraphData<Bar>
