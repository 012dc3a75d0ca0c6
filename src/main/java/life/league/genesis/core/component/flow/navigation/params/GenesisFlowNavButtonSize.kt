/*
 * Sizes for flow-navigation buttons; Toolbar and Large both become GenesisButtonSize.Large.
 */
package life.league.genesis.core.component.flow.navigation.params

enum class GenesisFlowNavButtonSize {
    Large,
    Medium,
    Small,
    Toolbar
}
