/*
 * Visibility state; a node is shown unless isHidden is set true.
 */
package life.league.masonry.domain.model

data class MasonryNodeStates(
    val isHidden: Boolean = false,
)
