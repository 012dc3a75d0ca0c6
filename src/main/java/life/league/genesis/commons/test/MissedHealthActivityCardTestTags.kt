package life.league.genesis.commons.test

/**
 * Defines test tags used within the missed health activity card's components.
 */
object MissedHealthActivityCardTestTags {
    const val CARD = "missed_card"
    /**
     * "name_text" is also used by the other card tag objects.
     */
    const val NAME_TEXT = "name_text"
}
