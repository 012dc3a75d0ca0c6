/*
 * Turns an OnSendMessage action into a sent chat event, bracketed by loading-indicator actions on
 * the send button. Input that is blank after trimming produces a SendingMessageError. Otherwise
 * one freshly generated id ties together three things: the outgoing Message, the locally
 * timestamped MessageUIModel given to the provider, and the MessageSentSuccessfully action. That
 * action asks for the input to be cleared, and the suggestions are then reset to None.
 */
package life.league.livechat.presentation.livechat.store.sideeffect

import java.time.LocalDateTime
import java.util.UUID
import life.league.core.state.SideEffect
import life.league.livechat.contract.ChatParticipant
import life.league.livechat.contract.Message
import life.league.livechat.domain.usecase.GetUserChatParticipantUseCase
import life.league.livechat.domain.usecase.SendUserEventUseCase
import life.league.livechat.presentation.livechat.model.ChatParticipantUIModel
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.model.LiveChatStatusError
import life.league.livechat.presentation.livechat.model.MessageUIModel
import life.league.livechat.presentation.livechat.model.ParticipantType
import life.league.livechat.presentation.livechat.model.SuggestionEventUI
import life.league.livechat.presentation.livechat.store.LiveChatAction
import life.league.livechat.presentation.livechat.store.LiveChatMessagesProvider
import life.league.livechat.presentation.util.TimeFormatter

internal class SendMessageSideEffect(
    private val sendUserEventUseCase: SendUserEventUseCase,
    private val getUserChatParticipantUseCase: GetUserChatParticipantUseCase,
    private val timeFormatter: TimeFormatter,
    private val liveChatMessagesProvider: LiveChatMessagesProvider,
) : SideEffect<LiveChatState, LiveChatAction> {

    override suspend fun invoke(
        dispatcher: (LiveChatAction) -> Unit,
        state: LiveChatState,
        action: LiveChatAction,
    ) {
        // Returning before the loading toggle keeps other actions from flashing the indicator.
        if (action !is LiveChatAction.OnSendMessage) return

        dispatcher(LiveChatAction.ShowSendButtonLoading(toggleLoadingIndicator = true))

        // Trim is used only for the check. For example, "  " is rejected, but " hi " is sent with
        // its spaces kept.
        if (state.message.trim().isEmpty()) {
            dispatcher(LiveChatAction.SetErrorStatus(LiveChatStatusError.SendingMessageError))
        } else {
            val chatParticipant = getUserChatParticipantUseCase()
            // A new random id per send. The same value is used for the wire message, the UI model
            // and the success action.
            val eventId = UUID.randomUUID().toString()

            val message = Message(
                eventId = eventId,
                sender = ChatParticipant(
                    id = chatParticipant.id,
                    name = chatParticipant.name,
                ),
                message = state.message,
            )
            // The steps below run only once this suspend call returns normally.
            sendUserEventUseCase(message)
            liveChatMessagesProvider.updateMessage(
                createMessage(
                    message = state.message,
                    name = chatParticipant.name,
                    eventId = eventId,
                )
            )

            dispatcher(
                LiveChatAction.MessageSentSuccessfully(
                    messageId = eventId,
                    clearInput = true,
                ),
            )

            // Dispatching SuggestionEventUI.None hides suggestions after a typed send.
            // SendSuggestionEventSideEffect ignores this value.
            dispatcher(LiveChatAction.OnSetSuggestion(suggestionsEvent = SuggestionEventUI.None))
        }

        // Reached on both branches, so the indicator is switched off after an empty-input error
        // too.
        dispatcher(LiveChatAction.ShowSendButtonLoading(toggleLoadingIndicator = false))
    }

    /**
     * The timestamp is the device's local time at the moment of building, passed through
     * timeFormatter. The sender is always marked as USER.
     */
    private fun createMessage(message: String, name: String, eventId: String): MessageUIModel {
        return MessageUIModel(
            eventId = eventId,
            message = message,
            sender = ChatParticipantUIModel(
                name = name,
                participantType = ParticipantType.USER,
            ),
            timestamp = timeFormatter.getFormattedTime(LocalDateTime.now()),
        )
    }
}
