package life.league.livechat.presentation.livechat.store.sideeffect

import life.league.livechat.contract.AgentChatEvent
import life.league.livechat.contract.ParticipantTyping
import life.league.livechat.domain.mapper.toChatParticipantUI
import life.league.livechat.presentation.livechat.model.AgentChatEventUI
import life.league.livechat.presentation.livechat.model.MessageUIModel
import life.league.livechat.presentation.livechat.model.SuggestionEventUI
import life.league.livechat.presentation.livechat.model.WaitingRoomUI
import life.league.livechat.presentation.livechat.store.LiveChatAction
import life.league.livechat.presentation.livechat.store.LiveChatMessagesProvider

/**
 * Chips become a ShowSuggestions event. A message without chips yields None.
 */
internal fun MessageUIModel.getChipsSuggestion() = chips?.let {
    SuggestionEventUI.ShowSuggestions(it)
} ?: SuggestionEventUI.None

/**
 * Join, leave and waiting-room events go into the message list, while typing and processing go out
 * as actions. Any other event is ignored.
 */
internal fun AgentChatEvent.participantInteractions(
    dispatcher: (LiveChatAction) -> Unit,
    liveChatMessagesProvider: LiveChatMessagesProvider,
) {
    if (this is AgentChatEvent.WaitingRoom) {
        liveChatMessagesProvider.updateMessage(
            MessageUIModel(
                eventId = EventIds.waitingRoomSent,
                message = "",
                chatEventUI = AgentChatEventUI.OnWaitingRoom,
                timestamp = "",
                waitingRoom = WaitingRoomUI(
                    eventId = EventIds.waitingRoomSent,
                    title = title,
                    description = description,
                ),
            )
        )
        // The message is added before the action is dispatched, so the waiting-room entry exists
        // by the time state flips to waiting room.
        dispatcher.invoke(LiveChatAction.OnWaitingRoom)
    } else if (this is AgentChatEvent.ParticipantJoined) {
        // A null eventId falls back to an empty id.
        liveChatMessagesProvider.updateMessage(
            MessageUIModel(
                eventId = eventId ?: "",
                message = chatParticipant.name,
                chatEventUI = AgentChatEventUI.OnParticipantJoined,
                timestamp = "",
            )
        )
        // Once a participant joins, the waiting-room message is removed.
        liveChatMessagesProvider.removeWaitingRoom()
    } else if (this is AgentChatEvent.ParticipantLeft) {
        liveChatMessagesProvider.updateMessage(
            MessageUIModel(
                eventId = eventId ?: "",
                message = chatParticipant.name,
                chatEventUI = AgentChatEventUI.OnParticipantLeft,
                timestamp = "",
            )
        )
    } else if (this is ParticipantTyping) {
        dispatcher.invoke(
            LiveChatAction.OnParticipantTyping(
                chatParticipant = this.participant.toChatParticipantUI(false),
                isTyping = isTyping,
            )
        )
    } else if (this is AgentChatEvent.AgentProcessingState) {
        // While the agent is processing, user input is disabled. It is enabled again when
        // processing ends.
        dispatcher.invoke(
            LiveChatAction.OnAgentProcessing(
                label = this.label,
                isProcessing = this.isProcessing
            )
        )
        dispatcher.invoke(
            LiveChatAction.UserInteractionsStateChanged(
                isEnabled = !this.isProcessing
            )
        )
    }
}
