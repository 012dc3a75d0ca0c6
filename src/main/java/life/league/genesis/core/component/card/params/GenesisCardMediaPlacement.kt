/*
 * Chooses whether card media is placed leading or trailing.
 */
package life.league.genesis.core.component.card.params

enum class GenesisCardMediaPlacement {
    Leading,
    Trailing
}
