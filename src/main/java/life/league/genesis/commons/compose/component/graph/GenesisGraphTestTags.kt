/*
 * Holds the test tag strings that identify the bar, line and range graph components.
 */
package life.league.genesis.commons.compose.component.graph

object GenesisGraphTestTags {
    const val GENESIS_BAR_GRAPH = "genesis bar graph component"
    const val GENESIS_LINE_GRAPH = "genesis line graph component"
    const val GENESIS_RANGE_GRAPH = "genesis range graph component"
}
