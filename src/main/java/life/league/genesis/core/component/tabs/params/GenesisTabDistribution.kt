package life.league.genesis.core.component.tabs.params

/**
 * The distribution of the tabs in the GenesisTabRow.
 *
 */
enum class GenesisTabDistribution {
    /**
     * Tabs will be divided up with equal space for each.
     */
    DistributeEvenly,

    /**
     * Tabs will be sized to wrap their content.
     */
    WrapContent
}
