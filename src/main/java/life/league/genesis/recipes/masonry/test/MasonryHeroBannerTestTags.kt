/*
 * Holds test tag strings for masonry hero banner parts; unlike the other tag objects, these values
 * are phrases with spaces.
 */
package life.league.genesis.recipes.masonry.test

object MasonryHeroBannerTestTags {
    const val TEXT = "Masonry hero banner text"
    const val TEXT_WITH_IMAGE = "Masonry hero banner text with image"
    const val TAGS = "Masonry hero banner tags"
    const val PRIMARY_BUTTON = "Masonry hero banner primary button"
}
