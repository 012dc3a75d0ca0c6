/*
 * Wraps a list of GenesisAverage entries, which is empty by default.
 */
package life.league.genesis.commons.compose.component.graph.common.model

data class GenesisAverageList(
    val items : List<GenesisAverage> = emptyList()
)
