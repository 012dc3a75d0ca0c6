package life.league.genesis.commons.compose.component.input

/**
 * Test tags for drop down
 */
object GenesisDropDownTestTags {
    const val DROP_DOWN = "DROP_DOWN"
    /**
     * Format with the item key, for example format("2") gives "DROP_DOWN_MENU_ITEM_2".
     */
    const val DROP_DOWN_MENU_ITEM = "DROP_DOWN_MENU_ITEM_%s"
}
