package life.league.genesis.commons.test

/**
 * Defines test tags used within the badge's components.
 */
object BadgeTestTags {
    /**
     * UI tests find these nodes by these exact string values.
     */
    const val ICON = "badge_icon"
    const val LABEL = "badge_label"
}
