/*
 * Lists where a navigation divider is drawn, including no divider.
 */
package life.league.genesis.core.component.flow.navigation.params

enum class GenesisFlowNavigationDividerPosition {
    Top,
    Bottom,
    None,
}
