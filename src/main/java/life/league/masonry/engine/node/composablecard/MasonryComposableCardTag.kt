/*
 * Plain data for one tag on a card body; every field is optional and defaults to null.
 */
package life.league.masonry.engine.node.composablecard

data class MasonryComposableCardTag(
    val label: String? = null,
    val size: String? = null,
    val emphasis: String? = null,
    val category: String? = null,
    val icon: String? = null,
    val iconSource: String? = null,
    val iconTint: String? = null,
    val iconAltText: String? = null
)
