/*
 * Immutable model of one call-to-action on a composable card.
 */
package life.league.masonry.engine.node.composablecard

/**
 * The label defaults to an empty string rather than null.
 */
data class MasonryComposableCardCTA(
    val type: String? = null,
    val label: String = "",
    val size: String? = null,
    val icon: String? = null,
    val iconAltText: String? = null,
    val indicator: String? = null,
    val indicatorAltText: String? = null
)
