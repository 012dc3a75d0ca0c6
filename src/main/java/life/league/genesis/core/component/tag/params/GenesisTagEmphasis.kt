package life.league.genesis.core.component.tag.params

/**
 * Two emphasis levels; the previews show every category in each level.
 */
enum class GenesisTagEmphasis {
    Bold,
    Subdued,
}
