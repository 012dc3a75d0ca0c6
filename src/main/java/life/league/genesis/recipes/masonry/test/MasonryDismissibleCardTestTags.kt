/*
 * Holds the test tag strings for a masonry dismissible card and its icon.
 */
package life.league.genesis.recipes.masonry.test

object MasonryDismissibleCardTestTags {
    const val MASONRY_DISMISSIBLE_CARD = "masonry_dismissible_card"
    const val MASONRY_DISMISSIBLE_CARD_ICON = "masonry_dismissible_card_icon"
}
