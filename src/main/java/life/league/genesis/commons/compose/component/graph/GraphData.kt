/*
 * Generic holder that exposes a graph's data points as an array.
 */
package life.league.genesis.commons.compose.component.graph

interface GraphData<T> {
    val dataPoints: Array<T>
}
