/*
 * Wraps the material3 modal bottom sheet behind a Genesis API. rememberModalBottomSheetState
 * builds the material state and hands it out inside a Genesis SheetState; GenesisModalBottomSheet
 * unwraps that state again to drive the material sheet. Callers only ever see Genesis SheetValue
 * values, because material values are converted with toSheetValue where they cross over. The
 * default top bar is built from the same sheetState, onDismissRequest, title and showCloseButton
 * passed to the sheet, so with a custom topBar, title and showCloseButton have no effect.
 */
package life.league.genesis.core.component.modal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.component.modal.params.BottomSheetDefaults
import life.league.genesis.core.component.modal.params.SheetLayout
import life.league.genesis.core.component.modal.params.SheetState
import life.league.genesis.core.component.modal.params.SheetValue
import life.league.genesis.core.component.modal.params.toSheetValue
import life.league.genesis.core.test.TestTags
import life.league.genesis.core.theme.GenesisTheme

/**
 * Creates and remembers a [SheetState] for a GenesisModalBottomSheet.
 *
 * @param skipPartiallyExpanded When true, the sheet opens fully expanded and has no partially
 * expanded anchor.
 * @param confirmValueChange Called with the value the sheet is about to move to; returning false
 * keeps it where it is.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun rememberModalBottomSheetState(
    skipPartiallyExpanded: Boolean = false,
    confirmValueChange: (SheetValue) -> Boolean = { true },
): SheetState {
    // The fully qualified name calls the material3 function rather than this one, which has the
    // same name. The caller's callback is wrapped so it receives the Genesis SheetValue, and its
    // Boolean answer goes straight back to material3.
    val state = androidx.compose.material3.rememberModalBottomSheetState(
        skipPartiallyExpanded = skipPartiallyExpanded,
        confirmValueChange = { confirmValueChange(it.toSheetValue()) },
    )
    // Keyed on the material state, so the same wrapper is returned across recompositions and a new
    // one is made only when material3 hands back a different state object.
    return androidx.compose.runtime.remember(state) { SheetState(state) }
}

/**
 * The Genesis modal bottom sheet: the drag handle, then the top bar (an optional title and a close
 * button), then [content] in a column padded by [contentPadding]. [SheetLayout.Fullscreen] makes
 * the sheet take the full height of the window.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun GenesisModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    sheetLayout: SheetLayout = SheetLayout.Standard,
    sheetMaxWidth: Dp = BottomSheetDefaults.SheetMaxWidth,
    shape: Shape = BottomSheetDefaults.expandedShape,
    containerColor: Color = BottomSheetDefaults.containerColor,
    contentColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    tonalElevation: Dp = BottomSheetDefaults.Elevation,
    scrimColor: Color = BottomSheetDefaults.scrimColor,
    dismissOnBackPress: Boolean = true,
    dismissOnClickOutside: Boolean = true,
    title: String? = null,
    showCloseButton: Boolean = true,
    dragHandle: (@Composable () -> Unit)? = { BottomSheetDefaults.DragHandle() },
    topBar: @Composable () -> Unit = {
        BottomSheetDefaults.ModalTopBar(
            sheetState = sheetState,
            onDismissRequest = onDismissRequest,
            title = title,
            showCloseIcon = showCloseButton,
        )
    },
    contentPadding: PaddingValues = PaddingValues(
        start = GenesisTheme.spacing.one,
        end = GenesisTheme.spacing.one,
        bottom = GenesisTheme.spacing.one,
    ),
    content: @Composable ColumnScope.() -> Unit,
) {
    // Styling parameters are forwarded unchanged, and the two dismiss flags become the sheet's
    // properties. The test tag is chained after the caller's modifier.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier.testTag(TestTags.GenesisModalBottomSheet),
        sheetState = sheetState.state,
        sheetMaxWidth = sheetMaxWidth,
        shape = shape,
        containerColor = containerColor,
        contentColor = contentColor,
        tonalElevation = tonalElevation,
        scrimColor = scrimColor,
        dragHandle = dragHandle,
        properties = ModalBottomSheetProperties(
            shouldDismissOnBackPress = dismissOnBackPress,
            shouldDismissOnClickOutside = dismissOnClickOutside,
        ),
    ) {
        // The top bar is drawn above the padded column, so contentPadding never applies to it.
        topBar()
        // The fill modifier is chosen per layout, and contentPadding is applied after it, so the
        // padding sits inside the filled area.
        Column(
            modifier = when (sheetLayout) {
                SheetLayout.Standard -> Modifier.fillMaxWidth()
                // Fullscreen also fills the maximum height the sheet lets its content take;
                // Standard fills only the width and wraps the content's height.
                SheetLayout.Fullscreen -> Modifier.fillMaxWidth().fillMaxHeight()
            }.padding(contentPadding),
            content = content,
        )
    }
}
