/*
 * Holds a stored composable lambda showing the resend-message bottom sheet with callbacks that do
 * nothing.
 */
package life.league.livechat.presentation.component

import androidx.compose.runtime.Composable

internal val resendMessageBottomSheetLambda: @Composable () -> Unit = {
    LiveChatResendMessageBottomSheet(
        onCancelSelected = {},
        onTryAgainSelected = {},
    )
}
