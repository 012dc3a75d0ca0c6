package life.league.masonry.engine.core.state

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import life.league.genesis.core.component.modal.params.SheetLayout
import life.league.masonry.engine.core.node.MasonryNode


/**
 * Owns the single modal state flow. A new show replaces the whole state, and hiding takes two
 * steps: hideModal, then completeHideModal. Show and hide never touch the prefetched nodes.
 */
class MasonryModalStateController {

    private val _modalState = MutableStateFlow(MasonryModalState())

    @Deprecated("")
    val modalState: MutableStateFlow<MasonryModalState>
        get() = _modalState

    /**
     * The current modal presentation state. Observe this flow in a composable host
     * to drive show/hide animations and content rendering.
     */
    val modalStateFlow: StateFlow<MasonryModalState> = _modalState.asStateFlow()

    /**
     * Prefetched nodes keyed by nodeId, keeping this data separate from modal UI state.
     */
    val prefetchedNodes: MutableMap<String, MasonryNode> = ConcurrentHashMap()

    /**
     * Show an alert bottom sheet modal — maximum configuration control.
     *
     * @param heading Optional headline text.
     * @param body Optional supporting text.
     * @param ctaLabel Optional CTA button label.
     * @param dismissByTap Whether the user can dismiss by tapping the scrim.
     * @param allowDrag Whether the user can dismiss via drag.
     * @param showDismissIcon Whether to show a close icon in the top-right corner.
     */
    fun showModal(
        heading: String? = null,
        body: String? = null,
        ctaLabel: String? = null,
        dismissByTap: Boolean = true,
        allowDrag: Boolean = true,
        showDismissIcon: Boolean = false,
        layout: SheetLayout = SheetLayout.Standard,
    ) {
        // No alignment is passed, so alerts shown this way always use CENTER.
        showModal(
            content = MasonryModalContent.BottomSheetAlertDialog(
                heading = heading,
                body = body,
                ctaLabel = ctaLabel,
            ),
            dismissByTap = dismissByTap,
            allowDrag = allowDrag,
            showDismissIcon = showDismissIcon,
            layout = layout,
        )
    }

    /**
     * Show a bottom sheet modal with the given content.
     *
     * @param content Content variant to render.
     * @param dismissByTap Whether the modal can be dismissed by tapping the scrim.
     * @param allowDrag Whether the modal can be dismissed via drag.
     * @param showDismissIcon Whether to show a close icon in the top-right corner.
     */
    fun showModal(
        content: MasonryModalContent,
        dismissByTap: Boolean = true,
        allowDrag: Boolean = true,
        showDismissIcon: Boolean = false,
        layout: SheetLayout = SheetLayout.Standard,
    ) {
        // The whole state is replaced, so nothing from an earlier modal carries over. A call
        // during DISMISSING returns the sheet straight to VISIBLE with the new content.
        _modalState.value = MasonryModalState(
            visibilityState = ModalVisibilityState.VISIBLE,
            dismissByTap = dismissByTap,
            allowDrag = allowDrag,
            showDismissIcon = showDismissIcon,
            layout = layout,
            content = content
        )
    }

    /**
     * Starts the modal dismiss transition.
     *
     * Moves the state to [ModalVisibilityState.DISMISSING] while preserving the current content.
     * The sheet UI layer is responsible for finishing the dismiss animation and then calling
     * [completeHideModal] to remove content and unmount the sheet.
     */
    fun hideModal() {
        // The atomic copy keeps the content and flags, so the sheet can still render them while
        // animating out.
        _modalState.update { it.copy(visibilityState = ModalVisibilityState.DISMISSING) }
    }

    /**
     * Reset modal state after dismiss animation completes.
     */
    fun completeHideModal() {
        // Back to defaults: HIDDEN, content null, and every flag reset.
        _modalState.value = MasonryModalState()
    }
}
