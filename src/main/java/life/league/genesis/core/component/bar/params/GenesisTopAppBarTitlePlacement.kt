package life.league.genesis.core.component.bar.params

/**
 * Where the title sits: centred on the whole bar, or centred, at the start or at the end of the
 * space left between the left action and the right actions.
 */
enum class GenesisTopAppBarTitlePlacement {
    CenterParent,
    CenterBetweenActions,
    StartBetweenActions,
    EndBetweenActions,
}
