/*
 * Three cross-axis alignment choices, Center, Start and End, carrying no data.
 */
package life.league.genesis.core.internal.component

enum class GenesisFlowCrossAxisAlignment {
    Center, Start, End
}
