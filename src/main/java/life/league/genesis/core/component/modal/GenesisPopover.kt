/*
 * Shows a popover as a modal bottom sheet whose top bar sits above a vertically scrolling column
 * of caller content. GenesisPopover passes the dismissal flags, sheet state and padding to
 * GenesisModalBottomSheet. Its default top bar is built from the same sheetState, title,
 * close-button and drag-handle arguments. The previews show the default bar, a titled bar, and a
 * custom bar that shares a coroutine scope, sheet state and visibility flag with the popover.
 */
package life.league.genesis.core.component.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.modal.params.BottomSheetDefaults
import life.league.genesis.core.component.modal.params.SheetState
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Lays out a heart icon, a heading and a close button in one row. The close button animates the
 * sheet closed through sheetState.hide() on scope and clears showPopover afterwards.
 */
@Composable
internal fun CustomTopBar(scope: CoroutineScope, sheetState: SheetState, showPopover: MutableState<Boolean>) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GenesisIcon(
            resId = GenesisTheme.icons.descriptive.heart,
            contentDescription = null,
            modifier = Modifier.padding(all = 16.dp),
        )

        // This spacer and the one after the heading have equal weights, so the free width is split
        // evenly and the heading sits midway between the icon and the button.
        Spacer(modifier = Modifier.weight(weight = 1f))

        GenesisHeadingText(
            text = "Custom top bar",
            style = GenesisHeadingTextStyle.LARGE,
        )

        Spacer(modifier = Modifier.weight(weight = 1f))

        // invokeOnCompletion runs once the hide job ends, whether it finishes or is cancelled, so
        // showPopover turns false only after the hide animation stops.
        GenesisButton(
            label = "",
            style = GenesisButtonStyle.SECONDARY_QUIET,
            iconRes = GenesisTheme.icons.`interface`.close,
            onClick = {
                scope
                    .launch { sheetState.hide() }
                    .invokeOnCompletion { showPopover.value = false }
            },
        )
    }
}

/**
 * title, showCloseButton and dragHandleEnabled are read only by the default topBar lambda, so they
 * have no effect when a custom topBar is passed. The default contentPadding has no top inset,
 * which leaves the top bar flush with the sheet's top edge.
 */
@Composable
fun GenesisPopover(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    dismissOnBackPress: Boolean = true,
    dismissOnClickOutside: Boolean = true,
    sheetState: SheetState = rememberModalBottomSheetState(),
    title: String? = null,
    dragHandleEnabled: Boolean = true,
    showCloseButton: Boolean = true,
    topBar: @Composable () -> Unit = {
        BottomSheetDefaults.ModalTopBar(
            sheetState = sheetState,
            onDismissRequest = onDismissRequest,
            title = title,
            showCloseIcon = showCloseButton,
            dragHandleEnabled = dragHandleEnabled,
        )
    },
    contentPadding: PaddingValues = PaddingValues(
        start = GenesisTheme.spacing.one,
        end = GenesisTheme.spacing.one,
        bottom = GenesisTheme.spacing.one,
    ),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    // dragHandle is null, so the sheet's own handle is never drawn and any handle comes from
    // topBar.
    GenesisModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        dismissOnBackPress = dismissOnBackPress,
        dismissOnClickOutside = dismissOnClickOutside,
        dragHandle = null,
        topBar = topBar,
        contentPadding = contentPadding,
    ) {
        // The column keeps its own remembered scroll state, so content taller than the sheet
        // scrolls inside it while the top bar stays in place.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            content = { content() },
        )
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
private fun PreviewGenesisPopover(
    theme: GDSTheme,
) = GenesisTheme(theme) {
    GenesisPopover(onDismissRequest = {}) {}
}

@Composable
@ExcludeFromGeneratedCoverageReport
private fun PreviewGenesisPopoverCustomBar(
    theme: GDSTheme,
) = GenesisTheme(theme) {
    // The scope, sheet state and flag are remembered across recompositions so that CustomTopBar
    // and GenesisPopover act on the same objects.
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState()
    val showPopover = remember { mutableStateOf(true) }
    // Once the flag is false, the popover leaves composition and is no longer shown.
    if (showPopover.value) {
        GenesisPopover(
            onDismissRequest = { showPopover.value = false },
            sheetState = sheetState,
            topBar = { CustomTopBar(scope, sheetState, showPopover) },
        ) {}
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
private fun PreviewGenesisPopoverWithTitle(
    theme: GDSTheme,
) = GenesisTheme(theme) {
    GenesisPopover(onDismissRequest = {}, title = "Title") {}
}
