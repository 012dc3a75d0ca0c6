/*
 * Pairs a width type with an optional integer value, which defaults to null.
 */
package life.league.masonry.engine.node.gdsprogressbar

data class MasonryGDSProgressBarWidthProperties(
    val type: MasonryGDSProgressBarWidthType,
    val value: Int? = null,
)
