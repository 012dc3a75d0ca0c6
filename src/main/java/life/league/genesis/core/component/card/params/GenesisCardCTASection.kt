/*
 * Groups up to two optional card actions with a placement that defaults to leading stacked.
 */
package life.league.genesis.core.component.card.params

public data class GenesisCardCTASection(
    val first: GenesisCardCTA? = null,
    val second: GenesisCardCTA? = null,
    val placement: GenesisCardCTAPlacement = GenesisCardCTAPlacement.LeadingStacked,
)
