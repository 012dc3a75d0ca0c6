/*
 * Wraps an array of line-graph points as a GraphData implementation through the overridden
 * dataPoints.
 */
package life.league.genesis.commons.compose.component.graph.linegraph.model

import life.league.genesis.commons.compose.component.graph.GraphData

class GenesisLineGraphData(override val dataPoints: Array<LineGraphMetric>) : GraphData<LineGraphMetric>
