/*
 * Holds a node's visibility flags; initialIsHidden defaults to the given isHidden.
 */
package life.league.masonry.engine.core.state

data class NodeIsHidden(
    val isHidden: Boolean,
    val hasAnimation: Boolean,
    val initialIsHidden: Boolean = isHidden,
)
