package life.league.genesis.core.internal.component

/**
 * Lays out wrapping or expanding
 */
enum class GenesisSizeMode {
    /**
     * Exactly two modes, so a when with both branches is exhaustive.
     */
    Wrap, Expand
}
