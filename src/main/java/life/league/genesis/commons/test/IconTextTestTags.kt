package life.league.genesis.commons.test

/**
 * Defines test tags used within the icon text's components.
 */
object IconTextTestTags {
    /**
     * The "iconText_" prefix keeps these apart from the badge icon and label tags.
     */
    const val ICON = "iconText_icon"
    const val TEXT = "iconText_text"
}
