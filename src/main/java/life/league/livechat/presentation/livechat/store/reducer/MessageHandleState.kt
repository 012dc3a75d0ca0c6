/*
 * Reduces message, input and send-related actions into a new LiveChatState by copying only the
 * fields each action affects. Any action it does not handle returns the same state instance. The
 * send button's enabled flag is recomputed both when the text changes and when user interactions
 * are toggled. In each case it combines three checks: the text is not blank, the character limit
 * is not exceeded, and interactions are enabled.
 */
package life.league.livechat.presentation.livechat.store.reducer

import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.model.SnackBarError
import life.league.livechat.presentation.livechat.store.LiveChatAction

internal fun LiveChatState.getStateForMessageHandle(action: LiveChatAction): LiveChatState {
    // Only the branches below change state; every other action falls through to the else branch
    // and returns this unchanged.
    return when (action) {
        is LiveChatAction.OnNewMessage -> copy(
            snackBarError = null,
            messages = action.messages,
        )
        is LiveChatAction.OnSendMessage -> copy(
            message = action.message,
        )
        is LiveChatAction.MessageSentSuccessfully -> {
            copy(
                clearInput = action.clearInput,
                currentUnsentMessageId = if (action.messageId == currentUnsentMessageId) {
                    null
                } else {
                    currentUnsentMessageId
                },
            )
        }
        is LiveChatAction.OnTextUpdate -> {
            // The limit check is run once here, for the warning flag; shouldEnableSendButton
            // repeats it on the same text.
            val isMessageSizeExceeded = isMessageSizeExceeded(action.text)
            // The new text is stored even when it exceeds the limit; the limit only disables
            // sending and shows the warning.
            copy(
                message = action.text,
                canSendMessage = shouldEnableSendButton(action.text) && userInteractionsEnabled,
                showMaxCharacterMessage = isMessageSizeExceeded,
            )
        }
        is LiveChatAction.OnDefaultErrorReceived -> copy(
            snackBarError = SnackBarError(action.message)
        )
        is LiveChatAction.ShowResendMessageBottomSheet -> copy(
            showResendMessageSheet = action.show
        )
        is LiveChatAction.OnMessageBubbleClicked -> copy(
            currentUnsentMessageId = action.messageId
        )
        is LiveChatAction.OnResendMessageTryAgainSelected -> copy(
            showResendMessageSheet = false
        )
        is LiveChatAction.UserInteractionsStateChanged -> copy(
            canSendMessage = shouldEnableSendButton(message) && action.isEnabled,
            userInteractionsEnabled = action.isEnabled,
        )
        else -> this
    }
}

private fun LiveChatState.isMessageSizeExceeded(message: String): Boolean {
    // A null limit means no limit. With a limit of 5, "hello" (length 5) passes and "hello!"
    // (length 6) is exceeded.
    return messageCharacterLimit != null && message.length > messageCharacterLimit
}

private fun LiveChatState.shouldEnableSendButton(message: String): Boolean {
    // Text made only of whitespace counts as blank, so the send button stays disabled for it.
    return message.isNotBlank() && !isMessageSizeExceeded(message)
}
