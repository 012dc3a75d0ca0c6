/*
 * Holds the test tag strings for a masonry dismissible banner and its icon.
 */
package life.league.genesis.recipes.masonry.test

object MasonryDismissibleBannerTestTags {
    const val MASONRY_DISMISSIBLE_BANNER = "masonry_dismissible_banner"
    const val MASONRY_DISMISSIBLE_BANNER_ICON = "masonry_dismissible_banner_icon"
}
