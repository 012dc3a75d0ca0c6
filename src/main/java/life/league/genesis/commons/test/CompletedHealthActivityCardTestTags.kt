package life.league.genesis.commons.test

/**
 * Defines test tags used within the completed health activity card's components.
 */
object CompletedHealthActivityCardTestTags {
    const val CARD = "completed_card"
    /**
     * "name_text" is reused by other card tag objects, so it is not unique.
     */
    const val NAME_TEXT = "name_text"
    const val PLACEHOLDER_ICON = "placeholder_icon"
}
