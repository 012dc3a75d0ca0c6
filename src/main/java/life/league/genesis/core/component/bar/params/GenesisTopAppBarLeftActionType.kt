package life.league.genesis.core.component.bar.params

/** The left action: the back button, a cancel button, or none. */
enum class GenesisTopAppBarLeftActionType {
    Default,
    Cancel,
    Hidden,
}
