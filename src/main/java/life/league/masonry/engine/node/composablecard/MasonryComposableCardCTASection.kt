/*
 * Groups up to two call-to-action entries with a position string.
 */
package life.league.masonry.engine.node.composablecard

/**
 * Both entries are nullable, so a section may hold none.
 */
data class MasonryComposableCardCTASection(
    val position: String? = null,
    val firstCTA: MasonryComposableCardCTA? = null,
    val secondCTA: MasonryComposableCardCTA? = null
)
