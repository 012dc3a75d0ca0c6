/*
 * Holds the array of range series that serves as this graph's data points.
 */
package life.league.genesis.commons.compose.component.graph.rangegraph.model

import life.league.genesis.commons.compose.component.graph.GraphData

class GenesisRangeGraphData(override val dataPoints: Array<RangeGraphSeries>) :
    GraphData<RangeGraphSeries>
