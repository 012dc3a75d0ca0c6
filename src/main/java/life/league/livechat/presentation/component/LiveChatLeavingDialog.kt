/*
 * Shows a confirmation dialog for ending a live chat. The danger-styled confirm button calls
 * onDiscardConfirmed. The return button, the back key and a tap outside the dialog all call
 * onDismiss. Neither callback hides the dialog itself, so it stays on screen until the caller
 * stops composing it.
 */
package life.league.livechat.presentation.component

import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.livechat.R

/**
 * An [AlertDialog] that is shown when the user wants to leave an active chat session.
 */
@Composable
fun LiveChatLeavingDialog(
    onDismiss: () -> Unit,
    onDiscardConfirmed: () -> Unit,
) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = {
        GenesisButton(
            text = stringResource(R.string.liveChat_leave_chat_end_chat),
            onClick = onDiscardConfirmed,
            style = ButtonStyle.DangerMinimal,
        )
    },
    dismissButton = {
        GenesisButton(
            text = stringResource(R.string.liveChat_leave_chat_return_to_chat),
            onClick = onDismiss,
            style = ButtonStyle.Minimal,
        )
    },
    title = {
        GenesisDialogText(text = stringResource(R.string.liveChat_leave_chat_title))
    },
    text = {
        GenesisDialogText(text = stringResource(R.string.liveChat_leave_chat_body))
    },
    properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)
)

/**
 * Renders the title and body with GenesisText's default styling, so both dialog texts look the
 * same; changing the styling here changes both.
 */
@Composable
private fun GenesisDialogText(text: String) = GenesisText(text = text)
