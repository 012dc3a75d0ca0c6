package life.league.genesis.commons.compose.component.input

/**
 * State for drop down item
 */
object GenesisDropDownItemState {
    /**
     * The only two state values; compare against these constants rather than literals.
     */
    const val ITEM_SELECTED = "selected"
    const val ITEM_UNSELECTED = "unselected"
}
