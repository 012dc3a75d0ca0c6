/*
 * Names the two size options a flow navigation bar can take.
 */
package life.league.genesis.core.component.flow.navigation.params

enum class GenesisFlowNavigationSize {
    Compact,
    Standard,
}
