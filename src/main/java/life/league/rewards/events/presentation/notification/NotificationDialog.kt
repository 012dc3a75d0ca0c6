/*
 * Shows a notification card in a modal bottom sheet, inside a ComposeView that sits in the given
 * ViewGroup. A showSheet flag drives the sheet: it starts true, and back press, the auto-dismiss
 * timer and the card's buttons set it false. Every path except back press reports a ToastActions
 * value through onButtonClicked.
 */
package life.league.rewards.events.presentation.notification

import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.delay
import life.league.genesis.core.component.modal.GenesisModalBottomSheet
import life.league.genesis.core.component.modal.rememberModalBottomSheetState
import life.league.genesis.core.component.modal.params.SheetLayout
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.events.presentation.viewmodel.ToastActions

@Suppress("LongParameterList")
@Composable
fun NotificationDialog(
    viewGroup: ViewGroup,
    composeView: ComposeView,
    updates: UpdatesUIModel,
    onButtonClicked: (ToastActions) -> Unit,
    autoDismissDelayTime: Long = 10_000L,
    autoDismissTitle: String = "Auto dismiss delay",
) {
    // Starts true so that the effect keyed on this flag shows the sheet on first composition.
    val showSheet = remember { mutableStateOf(true) }
    val modalBottomSheetState = rememberModalBottomSheetState()
    val paddingValues = PaddingValues(GenesisTheme.spacing.none)
    val containerColor = Color.Transparent
    val sheetLayout = SheetLayout.Standard
    BackHandler {
        // back press hides the sheet
        showSheet.value = false
    }

    // Keyed on the title, so the timer restarts only if the title changes; with the default it
    // reports AUTO_DISMISSED after 10,000 ms, then closes the sheet.
    LaunchedEffect(autoDismissTitle) {
        delay(autoDismissDelayTime)
        onButtonClicked(ToastActions.AUTO_DISMISSED)
        showSheet.value = false
    }

    LaunchedEffect(showSheet.value) {
        if (showSheet.value) {
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
            // Removal runs only after hide() returns, so the sheet can finish hiding before its
            // host view is detached.
            viewGroup.removeView(composeView)
        }
    }

    // A dismissal requested by the sheet itself detaches the view directly, without going through
    // showSheet.
    GenesisModalBottomSheet(
        onDismissRequest = { removeViewAndNotifyDismissed(viewGroup, composeView, onButtonClicked) },
        sheetState = modalBottomSheetState,
        containerColor = containerColor,
        contentPadding = paddingValues,
        sheetLayout = sheetLayout
    ) {
        NotificationCard(
            model = updates,
            onToastDismiss = { dismissSheetAndNotify(showSheet, onButtonClicked) },
            onSeeMoreClick = { seeMoreSheetAndNotify(showSheet, onButtonClicked) }
        )
    }
}

private fun removeViewAndNotifyDismissed(
    viewGroup: ViewGroup,
    composeView: ComposeView,
    onButtonClicked: (ToastActions) -> Unit
) {
    viewGroup.removeView(composeView)
    onButtonClicked(ToastActions.DISMISSED)
}

private fun hideSheet(showSheet: MutableState<Boolean>) {
    showSheet.value = false
}

/**
 * Both card callbacks close through showSheet, so the effect removes the view after the sheet
 * hides.
 */
private fun dismissSheetAndNotify(showSheet: MutableState<Boolean>, onButtonClicked: (ToastActions) -> Unit) {
    hideSheet(showSheet)
    onButtonClicked.invoke(ToastActions.DISMISSED)
}

private fun seeMoreSheetAndNotify(showSheet: MutableState<Boolean>, onButtonClicked: (ToastActions) -> Unit) {
    hideSheet(showSheet)
    onButtonClicked.invoke(ToastActions.SEE_MORE)
}
