/*
 * Lists the marker shapes a range series can be drawn with.
 */
package life.league.genesis.commons.compose.component.graph.rangegraph.model

enum class RangeGraphSeriesIcon {
    CIRCLE,
    DIAMOND
}
