/*
 * Shows a modal bottom sheet whose body comes from the modal state's content: a node tree or an
 * alert dialog. One dismiss handler serves three paths: the sheet's dismiss request, the alert
 * dialog, and the state's isDismissing flag. That handler hides the sheet in a coroutine. Only
 * once the hide has ended with the sheet no longer visible does it clear the modal node's stored
 * state and call onDismiss. Title and padding are picked per content type, and the body is drawn
 * inside a padded Box.
 */
package life.league.masonry.engine.ui.modal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import life.league.genesis.core.component.modal.GenesisModalBottomSheet
import life.league.genesis.core.component.modal.params.SheetLayout
import life.league.genesis.core.component.modal.params.SheetState
import life.league.genesis.core.component.modal.rememberModalBottomSheetState
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.state.MasonryModalContent
import life.league.masonry.engine.core.state.MasonryModalState
import life.league.masonry.engine.core.state.MasonryStateController
import life.league.masonry.engine.ui.utils.ImmutableMap

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MasonryModal(
    stateController: MasonryStateController,
    modalState: MasonryModalState,
    onDismiss: () -> Unit,
    prefetchedNodes: ImmutableMap<String, MasonryNode>,
    modifier: Modifier = Modifier,
) {
    val coroutineScope = rememberCoroutineScope()
    val isFullscreen = modalState.layout == SheetLayout.Fullscreen
    val sheetState = rememberModalBottomSheetState(isFullscreen)

    val content = modalState.content
    // The handler is remembered with every captured value as a key, so a change in any of them
    // builds a new lambda; for example, new content makes the clean-up target the new content's
    // nodes rather than the old ones.
    val handleDismiss: () -> Unit = remember(coroutineScope, sheetState, stateController, content, onDismiss) {
        { coroutineScope.launchSheetHide(sheetState, stateController, content, onDismiss) }
    }
    // The effect restarts each time isDismissing changes but acts only when it becomes true, so a
    // state-driven close gets the same hide animation and clean-up as a user dismissal.
    LaunchedEffect(modalState.isDismissing) { if (modalState.isDismissing) handleDismiss() }

    if (modalState.isVisible) {
        // These defaults stay in force for any content type not matched below: no padding, an
        // empty body and no title.
        var padding: PaddingValues = PaddingValues(0.dp)
        var modalContent: (@Composable BoxScope.() -> Unit) = {}
        var modalTitle: String? = null

        when (content) {
            is MasonryModalContent.BottomSheetNode -> {
                // With hideTitle set, the sheet gets a null title even if the content carries one.
                modalTitle = if (content.hideTitle) null else content.title
                modalContent = { nodeContent(content, prefetchedNodes) }
            }
            is MasonryModalContent.BottomSheetAlertDialog -> {
                // The top padding is half spacing when the close icon is shown and two-and-a-half
                // spacing when it is not.
                val topPadding = if (modalState.showDismissIcon) GenesisTheme.spacing.half else GenesisTheme.spacing.twoAndHalf
                val spacing = GenesisTheme.spacing
                padding = PaddingValues(
                    start = spacing.one,
                    top = topPadding,
                    end = spacing.one,
                    bottom = spacing.threeQuarters,
                )
                modalContent = { alertDialogContent(content, handleDismiss) }
            }
            else -> {}
        }

        GenesisModalBottomSheet(
            modifier = modifier,
            onDismissRequest = handleDismiss,
            sheetLayout = modalState.layout,
            sheetState = sheetState,
            dismissOnClickOutside = modalState.dismissByTap,
            // Without dragging the sheet shows no drag handle.
            dragHandle = if (modalState.allowDrag) {
                { BottomSheetDefaults.DragHandle() }
            } else {
                null
            },
            title = modalTitle,
            showCloseButton = modalState.showDismissIcon,
            content = { drawModalContent(padding, modalContent) },
        )
    }
}

/**
 * The completion callback runs whether hide finished or was cancelled. The isVisible check
 * therefore skips clean-up and onDismiss when an interrupted hide leaves the sheet showing.
 */
private fun CoroutineScope.launchSheetHide(
    state: SheetState,
    controller: MasonryStateController,
    content: MasonryModalContent?,
    onDismiss: () -> Unit,
) {
    launch {
        state.hide()
    }.invokeOnCompletion {
        // Only clean up once the sheet has actually been hidden
        if (!state.isVisible) {
            clearModalNodeStates(controller, content)
            onDismiss()
        }
    }
}

/**
 * This acts only for node content with a non-null nodeId; any other content, or a null id, is a
 * no-op. Each descendant from the parent controller, and then the root itself, gets three steps in
 * order: form field state is cleared, visibility is reset to its initial value, and stored state
 * is cleared.
 */
private fun clearModalNodeStates(
    stateController: MasonryStateController,
    modalContent: MasonryModalContent?
) {
    when (modalContent) {
        is MasonryModalContent.BottomSheetNode -> {
            val rootNodeId = modalContent.nodeId

            if (rootNodeId != null) {
                val allDescendants =
                    stateController.nodeParentController().getAllDescendants(rootNodeId)

                allDescendants.forEach { descendantId ->
                    stateController.clearFormFieldStateByNodeId(descendantId)
                    stateController.resetVisibilityToInitial(descendantId)
                    stateController.clearState(descendantId)
                }

                stateController.clearFormFieldStateByNodeId(rootNodeId)
                stateController.resetVisibilityToInitial(rootNodeId)
                stateController.clearState(rootNodeId)
            }
        }
        else -> {}
    }
}

@Composable
private fun drawModalContent(
    paddingValues: PaddingValues,
    content: @Composable BoxScope.() -> Unit
) {
    // The padding chosen by the caller is applied here; node content uses zero padding.
    Box(modifier = Modifier.padding(paddingValues), content = content)
}
@Composable
private fun BoxScope.nodeContent(
    content: MasonryModalContent.BottomSheetNode,
    map: ImmutableMap<String, MasonryNode>,
) {
    // The content's forceFreshLoad flag is passed as forceModal.
    MasonryBottomSheetNodeContent(
        nodeId = content.nodeId,
        prefetchedNodes = map,
        extraQueryParams = content.extraQueryParams,
        forceModal = content.forceFreshLoad,
    )
}

@Composable
private fun BoxScope.alertDialogContent(
    dialog: MasonryModalContent.BottomSheetAlertDialog,
    onDismiss: () -> Unit,
) {
    // The dialog receives the sheet's own dismiss handler, so closing from the dialog also runs
    // the hide and the completion check.
    MasonryBottomSheetAlertDialogContent(
        dialog = dialog,
        onDismiss = onDismiss,
    )
}
