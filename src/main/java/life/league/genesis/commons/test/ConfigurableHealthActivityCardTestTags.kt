/*
 * Tag strings that UI tests use to find each part of the configurable health activity card.
 */
package life.league.genesis.commons.test

/**
 * Defines test tags used within the configurable health activity card's components.
 */
object ConfigurableHealthActivityCardTestTags {
    const val CARD = "card"
    const val BANNER_SURFACE = "banner_surface"
    const val BANNER_IMAGE = "banner_image"
    const val STANDARD_CARD_IMAGE = "standard_card_image"
    const val TAGLINE_ICON = "tagline_icon"
    const val TAGLINE_TEXT = "tagline_text"
    /**
     * "name_text" is also the NAME_TEXT value for the completed and missed cards, so tests must
     * look inside one card.
     */
    const val NAME_TEXT = "name_text"
    const val DESCRIPTION_TEXT = "description_text"
    const val MAX_PROGRESS_TEXT = "max_progress_text"
    const val PROGRESS_TEXT = "progress_text"
    const val METRIC_TEXT = "metric_text"
    const val EXPIRES_ON_TEXT = "expires_on_text"
}
