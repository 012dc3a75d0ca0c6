/*
 * Ways a node can animate as it hides, where NONE means no animation.
 */
package life.league.masonry.engine.core.node.theme

public enum class MasonryNodeHideAnimation {
    NONE,
    SHRINK_VERTICAL,
    SHRINK_HORIZONTAL,
    FADE
}
