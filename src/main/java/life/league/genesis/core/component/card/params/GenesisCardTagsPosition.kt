package life.league.genesis.core.component.card.params

/**
 * Enum defining the placement of tags within a Genesis card.
 */
enum class GenesisCardTagsPosition {
    Top,
    Bottom
}
