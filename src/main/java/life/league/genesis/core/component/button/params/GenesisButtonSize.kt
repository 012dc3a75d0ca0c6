package life.league.genesis.core.component.button.params

/**
 * The sizes are declared largest first, so ordinal order runs from large to small.
 */
enum class GenesisButtonSize {
    Large,
    Medium,
    Small,
}
