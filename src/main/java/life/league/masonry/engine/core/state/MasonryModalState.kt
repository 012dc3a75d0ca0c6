package life.league.masonry.engine.core.state

import life.league.genesis.core.component.modal.params.SheetLayout

/**
 * Describes the current state of the Masonry bottom sheet modal.
 *
 * Consumed by Compose UI components via [MasonryModalStateController.modalStateFlow].
 *
 * @property isVisible Whether the modal should currently be presented.
 * @property dismissByTap Whether the modal can be dismissed via tapping the scrim.
 * @property allowDrag Whether the modal can be dismissed via drag.
 * @property content The content to render inside the sheet; null when the modal is hidden.
 */
data class MasonryModalState(
    val visibilityState: ModalVisibilityState = ModalVisibilityState.HIDDEN,
    val dismissByTap: Boolean = true,
    val allowDrag: Boolean = true,
    val showDismissIcon: Boolean = false,
    val layout: SheetLayout = SheetLayout.Standard,
    val content: MasonryModalContent? = null
) {

    /**
     * True only between hideModal and completeHideModal, while the content is still set.
     */
    val isDismissing: Boolean get() = visibilityState == ModalVisibilityState.DISMISSING

    /**
     * DISMISSING counts as visible, so the sheet stays mounted until its exit animation ends.
     */
    val isVisible: Boolean get() = visibilityState != ModalVisibilityState.HIDDEN
}
