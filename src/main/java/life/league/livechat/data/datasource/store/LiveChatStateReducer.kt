package life.league.livechat.data.datasource.store

import java.time.LocalDateTime
import life.league.core.util.Log
import life.league.livechat.contract.AgentChatEvent
import life.league.livechat.contract.EventAcknowledgement
import life.league.livechat.contract.LiveChatState
import life.league.livechat.contract.LiveChatStatus
import life.league.livechat.contract.Message
import life.league.livechat.contract.ParticipantTyping
import life.league.livechat.contract.PersistentChatEvent
import life.league.livechat.contract.UserChatEvent

/**
 * Implementing the function type lets this object be passed directly as the reducer.
 */
internal object LiveChatStateReducer : (LiveChatState, LiveChatActions) -> LiveChatState {
    /**
     * Invoke the reducer with the current state and an action.
     *
     * @param state The current state of the chat.
     * @param action The action to be applied to the current state.
     *
     * @return The new state of the chat.
     */
    override operator fun invoke(state: LiveChatState, action: LiveChatActions): LiveChatState {
        // Visibility and acknowledgements stamp lastReadMessageDate with the wall clock, so the same
        // inputs can give states that differ in that field.
        val newState = when (action) {
            is LiveChatActions.AgentEventReceived -> reduceState(action, state)
            is LiveChatActions.UserEventSent -> reduceState(action, state)
            is LiveChatActions.VisibilityChanged -> state.copy(
                visibility = action.visibility,
                lastReadMessageDate = LocalDateTime.now()
            )

            // Returns the default state, so events, participants, visibility and status are all
            // cleared rather than copied.
            LiveChatActions.UserSignedOut -> LiveChatState()
        }
        // Logs only after the new state is built, so a throwing reducer branch leaves no log line.
        Log.d("PersistentLiveChatState", "Action triggered: $action")
        return newState
    }

    /**
     * Reduces the state based on the received action.
     *
     * @param received The action to be applied to the current state.
     * @param state The current state of the chat.
     *
     * @return The new state of the chat.
     */
    private fun reduceState(
        received: LiveChatActions.AgentEventReceived,
        state: LiveChatState,
    ): LiveChatState {
        // The event is recorded before the status is decided. ChatEnded ignores that result and
        // builds a fresh state, so the whole history, participants and chips are dropped. For a
        // batch, isAgentProcessing takes the last AgentProcessingState in the batch and keeps the
        // previous value when the batch has none.
        val stateWithEventAdded = getStateWithEventAdded(received, state)
        return when (received.event) {
            is AgentChatEvent.ChatStarted -> stateWithEventAdded.copy(status = LiveChatStatus.Started)
            is AgentChatEvent.ChatEnded -> LiveChatState(status = LiveChatStatus.Ended)
            is AgentChatEvent.WaitingRoom -> stateWithEventAdded.copy(status = LiveChatStatus.WaitingRoom)
            is Message -> stateWithEventAdded.copy(chips = received.event.chips)
            is AgentChatEvent.ParticipantLeft -> stateWithEventAdded.copy(
                participants = stateWithEventAdded.participants - received.event.chatParticipant
            )

            is AgentChatEvent.ParticipantJoined -> stateWithEventAdded.copy(
                participants = stateWithEventAdded.participants + received.event.chatParticipant
            )

            is AgentChatEvent.ChatReconnecting -> stateWithEventAdded
            is AgentChatEvent.ErrorReceived -> stateWithEventAdded
            is EventAcknowledgement -> stateWithEventAdded
            is ParticipantTyping -> stateWithEventAdded
            is AgentChatEvent.TransferRequested -> stateWithEventAdded
            is AgentChatEvent.SetConfig -> stateWithEventAdded
            is AgentChatEvent.AgentProcessingState -> stateWithEventAdded.copy(isAgentProcessing = received.event.isProcessing)
            is AgentChatEvent.EventBatch -> stateWithEventAdded
        }
    }

    /**
     * Adds the received event to the state if it is a persistent event.
     *
     * @param received The action to be applied to the current state.
     * @param state The current state of the chat.
     *
     * @return The new state of the chat.
     */
    private fun getStateWithEventAdded(
        received: LiveChatActions.AgentEventReceived,
        state: LiveChatState,
    ): LiveChatState = when (received.event) {
        is PersistentChatEvent -> state.copy(events = state.events + received.event)
        // If it's a batch, add the persistent events and grab the last status event
        is AgentChatEvent.EventBatch -> state.copy(
            events = state.events + received.event.events.filterIsInstance<PersistentChatEvent>(),
            isAgentProcessing = received.event.events.filterIsInstance<AgentChatEvent.AgentProcessingState>()
                .lastOrNull()?.isProcessing ?: state.isAgentProcessing
        )
        else -> state
    }

    /**
     * Reduces the state based on the sent action.
     *
     * @param sent The action to be applied to the current state.
     * @param state The current state of the chat.
     *
     * @return The new state of the chat.
     */
    private fun reduceState(
        sent: LiveChatActions.UserEventSent,
        state: LiveChatState,
    ): LiveChatState {
        // Same order as for received events: the event is appended first, and EndChat then
        // replaces everything with a bare Ended state.
        val stateWithEventAdded = getStateWithEventAdded(sent, state)
        return when (sent.event) {
            is UserChatEvent.EndChat -> LiveChatState(status = LiveChatStatus.Ended)
            is EventAcknowledgement -> stateWithEventAdded.copy(lastReadMessageDate = LocalDateTime.now())
            is ParticipantTyping -> stateWithEventAdded
            is UserChatEvent.StartChat -> stateWithEventAdded.copy(status = LiveChatStatus.Started)
            is Message -> stateWithEventAdded
        }
    }

    /**
     * Adds the sent event to the state if it is a persistent event.
     *
     * @param sent The action to be applied to the current state.
     * @param state The current state of the chat.
     *
     * @return The new state of the chat.
     */
    private fun getStateWithEventAdded(
        sent: LiveChatActions.UserEventSent,
        state: LiveChatState,
    ): LiveChatState = if (sent.event is PersistentChatEvent) {
        // Events are appended with no de-duplication, so sending the same persistent event twice
        // stores it twice.
        state.copy(events = state.events + sent.event)
    } else state
}
