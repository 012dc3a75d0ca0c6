/*
 * Handles two user actions on chat bubbles. A bubble click only dispatches the resend bottom
 * sheet. Choosing "try again" looks up the stored message by the state's currentUnsentMessageId
 * and sends its text again under that same id as the event id, with the current user as sender. It
 * then resets the message's state in the provider and reports success. If no stored message
 * matches, it only logs and changes nothing.
 */
package life.league.livechat.presentation.livechat.store.sideeffect

import life.league.core.state.SideEffect
import life.league.livechat.contract.ChatParticipant
import life.league.livechat.contract.Message
import life.league.livechat.domain.usecase.GetUserChatParticipantUseCase
import life.league.livechat.domain.usecase.SendUserEventUseCase
import life.league.livechat.logger.LiveChatLogger
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.model.MessageState
import life.league.livechat.presentation.livechat.store.LiveChatAction
import life.league.livechat.presentation.livechat.store.LiveChatMessagesProvider

internal class ResendMessageSideEffect(
    private val sendUserEventUseCase: SendUserEventUseCase,
    private val getUserChatParticipantUseCase: GetUserChatParticipantUseCase,
    private val liveChatMessagesProvider: LiveChatMessagesProvider,
) : SideEffect<LiveChatState, LiveChatAction> {

    override suspend fun invoke(
        dispatcher: (LiveChatAction) -> Unit,
        state: LiveChatState,
        action: LiveChatAction,
    ) {
        if (action is LiveChatAction.OnMessageBubbleClicked) {
            // Dispatched for every bubble click with no check of the message's state.
            dispatcher(LiveChatAction.ShowResendMessageBottomSheet())
        }
        if (action is LiveChatAction.OnResendMessageTryAgainSelected) {
            // A null id becomes an empty string, so a missing id falls through to the lookup and
            // then to the error branch rather than failing here.
            val messageUIModel = liveChatMessagesProvider.getMessageById(state.currentUnsentMessageId.orEmpty())

            if (messageUIModel != null) {
                // Reuses the unsent message's id instead of generating a UUID, unlike the send
                // side effects.
                val message = createMessage(state.currentUnsentMessageId.orEmpty(), messageUIModel.message)
                sendUserEventUseCase(message)
                // Runs only after the suspend send call returns normally. Setting
                // MessageState.None clears the unsent marker on the existing model.
                liveChatMessagesProvider.updateMessage(
                    messageUIModel.copy(messageState = MessageState.None)
                )
                // clearInput is false because the resent text comes from the stored message,
                // not from the input field.
                dispatcher(
                    LiveChatAction.MessageSentSuccessfully(
                        messageId = messageUIModel.eventId,
                        clearInput = false,
                    )
                )
            } else {
                // No action is dispatched, so state and the provider stay as they were.
                LiveChatLogger.e(TAG, "Failed to resend message")
            }
        }
    }

    /**
     * Fetches the user participant on each call and copies only its id and name into the sender.
     */
    private suspend fun createMessage(messageId: String, messageText: String): Message {
        val chatParticipant = getUserChatParticipantUseCase()
        val message = Message(
            eventId = messageId,
            sender = ChatParticipant(
                id = chatParticipant.id,
                name = chatParticipant.name,
            ),
            message = messageText,
        )
        return message
    }

    private companion object {
        const val TAG = "ResendMessageSideEffect"
    }
}
