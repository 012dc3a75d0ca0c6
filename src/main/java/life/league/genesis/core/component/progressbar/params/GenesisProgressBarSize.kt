package life.league.genesis.core.component.progressbar.params

/**
 * Size of the bar
 */
enum class GenesisProgressBarSize {

    /**
     * The order of the entries does not matter, because toProgressBarSize maps each one by name.
     */
    Large,

    Medium,

    Small,
}
