/*
 * Holds the test tag strings for a masonry text block and for its eyebrow, title, body and badge.
 */
package life.league.genesis.recipes.masonry.test

object MasonryTextTestTags {
    const val MASONRY_TEXT = "masonry_text"
    const val MASONRY_TEXT_EYEBROW = "masonry_text_eyebrow"
    const val MASONRY_TEXT_TITLE = "masonry_text_title"
    const val MASONRY_TEXT_BODY = "masonry_text_body"
    const val MASONRY_TEXT_BADGE = "masonry_text_badge"
}
