/*
 * Names which way a linear flow moves: one step forward or back.
 */
package life.league.masonry.engine.node.linearflow

enum class MasonryLinearFlowNavigationDirection {
    NEXT,
    PREVIOUS
}
