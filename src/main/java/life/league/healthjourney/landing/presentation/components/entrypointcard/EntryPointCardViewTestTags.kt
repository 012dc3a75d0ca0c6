/*
 * Test tag strings that EntryPointCardView attaches to its card, image and title.
 */
package life.league.healthjourney.landing.presentation.components.entrypointcard

object EntryPointCardViewTestTags {
    const val CARD = "entry_point_card"
    const val IMAGE = "entry_point_card_image"
    const val TITLE = "entry_point_card_title"
}
