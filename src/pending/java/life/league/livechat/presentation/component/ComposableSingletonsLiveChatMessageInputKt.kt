/*
 * Holds a stored composable lambda showing the message input as not editable, with a fixed message
 * to edit and callbacks that do nothing.
 */
package life.league.livechat.presentation.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import e2.z_2

/**
 * remember keeps one z_2 instance across recompositions.
 */
internal val messageInputLambda: @Composable () -> Unit = {
    val textFieldValueState = remember { z_2() }
    LiveChatMessageInput(
        onPrimaryTextChange = {},
        onSecondaryTextChange = {},
        onCancel = {},
        textFieldValue = textFieldValueState,
        isMessageEditable = false,
        messageToEdit = "message to send",
    )
}
