/*
 * Groups a graph's description, both axes, scale and data together.
 */
package life.league.genesis.commons.compose.component.graph

class GraphInfo(
    val description: String,
    val xAxis: GraphAxis,
    val yAxis: GraphAxis,
    val scale: GraphScale,
    val data: GraphData<*>
)
