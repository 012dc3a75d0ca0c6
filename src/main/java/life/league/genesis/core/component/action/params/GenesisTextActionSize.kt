/*
 * Offers two sizes for a text action, which toTextStyle maps to button typography.
 */
package life.league.genesis.core.component.action.params

enum class GenesisTextActionSize {
    LARGE, MEDIUM
}
