/*
 * Sends a chat event when a suggestion is picked. It reacts only to OnSetSuggestion actions that
 * carry SuggestionEventUI.SendSuggestion. The selected item's label becomes both the message text
 * and the label of a single chip that also carries the item's metadata. Under a new random id, the
 * message is sent, a matching user-side UI model with the current time is handed to the provider,
 * and MessageSentSuccessfully is dispatched. Unlike a typed send, no loading toggle or suggestion
 * reset is dispatched here.
 */
package life.league.livechat.presentation.livechat.store.sideeffect

import java.time.LocalDateTime
import java.util.UUID
import life.league.core.state.SideEffect
import life.league.livechat.contract.ChatParticipant
import life.league.livechat.contract.Chip
import life.league.livechat.contract.Message
import life.league.livechat.domain.usecase.GetUserChatParticipantUseCase
import life.league.livechat.domain.usecase.SendUserEventUseCase
import life.league.livechat.presentation.livechat.model.ChatParticipantUIModel
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.model.MessageUIModel
import life.league.livechat.presentation.livechat.model.ParticipantType
import life.league.livechat.presentation.livechat.model.SuggestionEventUI
import life.league.livechat.presentation.livechat.store.LiveChatAction
import life.league.livechat.presentation.livechat.store.LiveChatMessagesProvider
import life.league.livechat.presentation.util.TimeFormatter

internal class SendSuggestionEventSideEffect(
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
        if (action is LiveChatAction.OnSetSuggestion) {
            // Any other suggestion event, such as None, does nothing here.
            when (action.suggestionsEvent) {
                is SuggestionEventUI.SendSuggestion -> sendSuggestionEvent(
                    dispatcher,
                    action.suggestionsEvent,
                )
                else -> Unit
            }
        }
    }

    /**
     * Despite its name, showSuggestions is the SendSuggestion event holding the chosen item.
     */
    private suspend fun sendSuggestionEvent(
        dispatcher: (LiveChatAction) -> Unit,
        showSuggestions: SuggestionEventUI.SendSuggestion,
    ) {
        val chatParticipant = getUserChatParticipantUseCase()
        val eventId = UUID.randomUUID().toString()
        // The chips list always holds exactly one Chip. The metadata goes only into this outgoing
        // message, while the UI model below carries just the label.
        val message = Message(
            eventId = eventId,
            sender = ChatParticipant(
                id = chatParticipant.id,
                name = chatParticipant.name,
            ),
            message = showSuggestions.itemSelected.label,
            chips = listOf(
                Chip(
                    label = showSuggestions.itemSelected.label,
                    metadata = showSuggestions.itemSelected.metadata,
                )
            ),
        )

        // The provider is updated only after this suspend send returns normally, so a failure
        // leaves no local bubble.
        sendUserEventUseCase(message)
        liveChatMessagesProvider.updateMessage(
            MessageUIModel(
                eventId = eventId,
                message = showSuggestions.itemSelected.label,
                timestamp = timeFormatter.getFormattedTime(LocalDateTime.now()),
                sender = ChatParticipantUIModel(
                    name = chatParticipant.name,
                    participantType = ParticipantType.USER,
                ),
            )
        )
        // Passes clearInput = true, the same as typed sends, whereas resend passes false.
        dispatcher(
            LiveChatAction.MessageSentSuccessfully(
                messageId = eventId,
                clearInput = true,
            ),
        )
    }
}
