package life.league.genesis.core.component.card.elevated.params

/**
 * Enum representing the different color options for the elevated card.
 */
public enum class GenesisCardColor {
    Primary,
    Secondary,
    /**
     * Each constant needs a branch in toColor and in GenesisCardColors.containerColor, since both
     * use exhaustive when.
     */
    HighLight
}
