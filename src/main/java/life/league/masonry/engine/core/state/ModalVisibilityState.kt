/*
 * Lists the three visibility phases a modal can be in.
 */
package life.league.masonry.engine.core.state

enum class ModalVisibilityState {
    HIDDEN,
    VISIBLE,
    DISMISSING,
}
