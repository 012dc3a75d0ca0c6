/*
 * Background choices for the flow-navigation bar; the previews use Transparent.
 */
package life.league.genesis.core.component.flow.navigation.params

enum class GenesisFlowNavigationBackground {
    Primary,
    Secondary,
    Transparent
}
