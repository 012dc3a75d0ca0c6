/*
 * Supplies the defaults for a modal bottom sheet: a maximum width, drag thresholds, and colors,
 * shapes and elevation mostly taken from SheetBottomTokens, plus a drag handle and a top bar. The
 * color, shape, inset and scrim getters are composable, so they are read during composition.
 * ModalTopBar can put DragHandle above a GenesisModalTopAppBar. Its close button first hides the
 * given SheetState and calls onDismissRequest only after the sheet is no longer visible.
 */
package life.league.genesis.core.component.modal.params

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import life.league.genesis.core.R
import life.league.genesis.core.component.bar.GenesisModalTopAppBar
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GenesisTheme

object BottomSheetDefaults {

    /** Tonal elevation from docked modal sheet tokens. */
    internal val Elevation: Dp =
        SheetBottomTokens.DockedModalContainerElevation

    /** Maximum sheet width. */
    internal val SheetMaxWidth: Dp = 640.dp

    internal val PositionalThreshold: Dp = 56.dp

    internal val VelocityThreshold: Dp = 125.dp

    /** Docked modal bottom sheet container color. */
    val containerColor: Color
        @Composable
        get() = SheetBottomTokens.DockedContainerColor

    /** Expanded sheet corner shape (docked modal token). */
    val expandedShape: Shape
        @Composable
        get() = SheetBottomTokens.DockedContainerShape

    /** Hidden / minimized corner shape (docked modal token). */
    val hiddenShape: Shape
        @Composable
        get() = SheetBottomTokens.DockedMinimizedContainerShape

    /**
     * Vertical safe-drawing insets applied to the sheet.
     */
    val windowInsets: WindowInsets
        @Composable
        get() = WindowInsets.safeDrawing.only(WindowInsetsSides.Vertical)

    /** Scrim behind the sheet. */
    val scrimColor: Color
        @Composable
        get() = SheetBottomTokens.ScrimColor

    /**
     * Drag handle geometry and color from docked modal sheet tokens.
     * @param modifier outer modifier
     */
    @Composable
    fun DragHandle(
        modifier: Modifier = Modifier,
        width: Dp = SheetBottomTokens.DockedDragHandleWidth,
        height: Dp = SheetBottomTokens.DockedDragHandleHeight,
        shape: Shape = SheetBottomTokens.DockedDragHandleShape,
        color: Color = SheetBottomTokens.DockedDragHandleColor,
    ) {
        // The label is resolved during composition, so it follows the current locale; it becomes
        // the handle's contentDescription.
        val a11yLabel = stringResource(R.string.genesis_core_modal_bottom_sheet_drag_handle_a11y)
        // The padding goes on the outer modifier, which Surface applies before its own shape and
        // color, so the vertical space sits outside the painted pill and does not enlarge it.
        Surface(
            color = color,
            shape = shape,
            modifier = modifier.padding(vertical = SheetBottomTokens.DockedDragHandlePadding)
                .semantics(mergeDescendants = false) { contentDescription = a11yLabel },
        ) {
            // The Surface is given no size of its own; this empty Box fixes the pill at width by
            // height.
            Box(
                Modifier.size(
                    width = width,
                    height = height,
                ),
            )
        }
    }

    /**
     * Modal top bar with an optional title and close button.
     *
     * @param showCloseIcon When false, the close button is not shown.
     */
    @Composable
    internal fun ModalTopBar(
        sheetState: SheetState,
        onDismissRequest: () -> Unit,
        title: String? = null,
        showCloseIcon: Boolean = true,
        dragHandleEnabled: Boolean = false,
    ) {
        // The handle is centered across the full width and drawn above the app bar, not inside it.
        if (dragHandleEnabled) {
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { DragHandle() }
        }
        // The scope is tied to this composition, so a pending hide is cancelled if the top bar
        // leaves composition.
        val scope = rememberCoroutineScope()
        val dismissLabel = stringResource(R.string.genesis_core_modal_bottom_sheet_dismiss_a11y)
        val closeIcon: @Composable () -> Unit = {
            GenesisToolbarButton(
                dismissLabel,
                GenesisButtonStyle.TERTIARY_QUIET,
                Modifier.padding(end = GenesisTheme.spacing.half),
                GenesisTheme.tinyIcons.`interface`.close,
                iconOnly = true,
            ) {
                // Hide the sheet first; dismiss only once it is no longer visible.
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    // The completion handler also runs when hide is cancelled or interrupted, for
                    // example by a new drag, so this check keeps a sheet that is still showing
                    // from being dismissed.
                    if (!sheetState.isVisible) {
                        onDismissRequest()
                    }
                }
            }
        }
        // There are three cases: a title gives a titled bar whose close button is optional; no
        // title with a close button gives a bar with an empty title; with neither, no bar is drawn
        // at all.
        if (title != null) {
            GenesisModalTopAppBar(
                titleText = title,
                actions = {
                    if (showCloseIcon) {
                        closeIcon()
                    }
                },
            )
        } else if (showCloseIcon) {
            // The empty title lambda keeps the bar's layout so the close action still sits at the
            // end.
            GenesisModalTopAppBar(
                title = {},
                actions = { closeIcon() },
            )
        }
    }
}
