/*
 * Bridges a bot chat session to the app's live-chat contract. User events arrive through
 * handleUserChatEvents and each launches a coroutine on the injected scope to start, send or end.
 * startChat creates the session and launches a collector that passes each bot event through
 * handleBotEvent into agentChatEvents, followed by handleSideEffects. The session, the jobs, the
 * participant, the correlation map and the pending queue are shared mutable state, and
 * cleanupSession resets all of it. The collector must be subscribed before newChat is called, and
 * event ids are queued before sending so that acknowledgements pair with messages in FIFO order.
 */
package life.league.albertahealth.features.livechat.adapter

import androidx.annotation.VisibleForTesting
import chat.ChatSessionContract
import dfd.chat.model.ActionsEvent
import dfd.chat.model.AgentProcessing
import dfd.chat.model.ChatEvent
import dfd.chat.model.ChatBlocked
import dfd.chat.model.DisconnectedEvent
import dfd.chat.model.ErrorReceived
import dfd.chat.model.MessageAcknowledged
import dfd.chat.model.MessageReceived
import dfd.chat.model.MessageStreamChunk
import dfd.chat.model.MessageStreamEnded
import dfd.chat.model.MessageStreamStarted
import dfd.chat.model.ParticipantLeft
import dfd.chat.model.ParticipantJoined
import dfd.chat.model.SessionStarted
import app.http.PartnerCredentialsRepository
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedDeque
import life.league.albertahealth.features.livechat.ext.chatUnavailableReason
import life.league.albertahealth.features.livechat.ext.resolveAuthToken
import life.league.albertahealth.features.livechat.mapper.DFDBotEventMapper
import life.league.albertahealth.features.livechat.usecase.CreateDFDSessionUseCase
import life.league.albertahealth.features.util.GetStringProvider
import life.league.albertahealth.injection.qualifiers.ForApplication
import life.league.core.util.Log
import life.league.livechat.contract.AgentChatEvent
import life.league.livechat.contract.ChatParticipant
import life.league.livechat.contract.ErrorType
import life.league.livechat.contract.EventAcknowledgement
import life.league.livechat.contract.LiveChatClient
import life.league.livechat.contract.Message
import life.league.livechat.contract.ParticipantTyping
import life.league.livechat.contract.UserChatEvent

/**
 * Anti-Corruption Layer adapter for the DFD bot.
 *
 * Implements [LiveChatClient] while hiding DFD-specific SDK types
 * ([ChatSessionContract], [ChatEvent]) behind domain types ([AgentChatEvent],
 * [UserChatEvent]).
 *
 * Also holds conversation state (participant, correlation IDs).
 */
class DFDLiveChatAdapter(
    private val createDFDSession: CreateDFDSessionUseCase,
    private val partnerCredentialsRepository: PartnerCredentialsRepository,
    @ForApplication private val scope: CoroutineScope,
    private val stringProvider: GetStringProvider,
) : LiveChatClient {

    companion object {
        private const val TAG = "DFDLiveChatAdapter"
    }

    /**
     * With no replay, values emitted while nobody collects are dropped. The extra buffer of 64
     * lets emit return without suspending while subscribers lag, until that buffer fills.
     */
    private val _agentChatEvents = MutableSharedFlow<AgentChatEvent>(
        extraBufferCapacity = 64
    )
    override val agentChatEvents: SharedFlow<AgentChatEvent> = _agentChatEvents.asSharedFlow()

    /**
     * Null means there is no active chat, and handleMessages then logs and drops outgoing
     * messages. It is set by startChat and cleared by cleanupSession.
     */
    private var session: ChatSessionContract? = null
    private var botEventsCollectionJob: Job? = null
    private var refreshTokenJob: Job? = null

    /**
     * Set from ParticipantJoined and passed to the mapper so that agent events can carry the
     * participant.
     */
    @VisibleForTesting
    internal var currentParticipant: ChatParticipant? = null

    /** DFD correlationId → our eventId. */
    @VisibleForTesting
    internal val correlationToEventId = ConcurrentHashMap<String, String>()
    /** FIFO queue of eventIds awaiting the next MessageAcknowledged. */
    @VisibleForTesting
    internal val pendingEventIds = ConcurrentLinkedDeque<String>()

    /**
     * Each handler runs in its own coroutine, so this returns without waiting for the work to
     * finish.
     */
    override fun handleUserChatEvents(event: UserChatEvent) {
        when (event) {
            is UserChatEvent.StartChat -> scope.launch { startChat() }
            is Message -> scope.launch { handleMessages(event) }
            is UserChatEvent.EndChat -> scope.launch { endChat() }
            is EventAcknowledgement -> Unit
            is ParticipantTyping -> Unit     // Not used
        }
    }

    private suspend fun startChat() {
        // Cleared first so that a participant from a previous chat is not attached to events
        // before the new ParticipantJoined arrives.
        currentParticipant = null

        // Completed from onSubscription once the collector is registered on the session's events.
        val subscriptionReady = CompletableDeferred<Unit>()

        val chatSession = createDFDSession()
        if (chatSession == null) {
            // The session is left unchanged here; the user only sees ChatEnded with the generic
            // reason.
            emitChatUnavailableErrorScreen("Failed to create DFD session.")
            return
        }
        session = chatSession

        // Cancelling the previous collector keeps a restarted chat from having two collectors emit
        // into the same flow.
        botEventsCollectionJob?.cancel()
        botEventsCollectionJob = scope.launch {
            try {
                chatSession.events
                    .onSubscription { subscriptionReady.complete(Unit) }
                    .collect { dfdEvent -> handleBotEvent(dfdEvent) }
            } catch (e: Exception) {
                // Cancellation is rethrown so that a job cancelled by cleanupSession or the scope
                // ends quietly rather than showing the error screen.
                if (e is kotlinx.coroutines.CancellationException) throw e
                emitChatUnavailableErrorScreen("Failed to collect bot events: ${e.message}", e)
                cleanupSession()
            }
        }

        // Wait for the collector to be subscribed before starting the new chat.
        subscriptionReady.await()

        // If newChat fails, the error screen is emitted and cleanupSession also cancels the
        // collector launched above.
        try {
            chatSession.newChat()
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            emitChatUnavailableErrorScreen("Failed to start new chat session: ${e.message}", e)
            cleanupSession()
        }
    }

    private suspend fun handleBotEvent(botEvent: ChatEvent) {
        // The participant is updated before mapping so that the mapper sees the participant who
        // just joined.
        if (botEvent is ParticipantJoined) {
            currentParticipant = ChatParticipant(
                id = botEvent.participant.id,
                name = botEvent.participant.name,
                avatarUrl = botEvent.participant.avatar
            )
        }

        if (botEvent is MessageAcknowledged) {
            // Acknowledgements pair with the oldest queued eventId. For example, sending A then B
            // queues [A, B]; an ack with correlation c1 maps c1→A and emits an ack for A, and the
            // next maps c2→B. If the queue is empty, the ack is dropped.
            pendingEventIds.pollFirst()?.let { eventId ->
                correlationToEventId[botEvent.correlationId] = eventId
                _agentChatEvents.emit(EventAcknowledgement(eventId = eventId))
            }
        } else {
            // When the mapper returns null, nothing is emitted, but side effects still run below.
            DFDBotEventMapper.toAgentEvent(
                botEvent = botEvent,
                currentParticipant = currentParticipant,
                stringProvider = stringProvider
            )?.let { agentEvent -> _agentChatEvents.emit(agentEvent) }
        }

        handleSideEffects(botEvent)
    }

    private suspend fun handleSideEffects(botEvent: ChatEvent) {
        when (botEvent) {
            is DisconnectedEvent -> cleanupSession()
            is ChatBlocked -> {
                // Only the latest refresh runs; an earlier unfinished one is cancelled.
                refreshTokenJob?.cancel()
                refreshTokenJob = scope.launch {
                    // The session is read when the job starts, so a session cleared before this
                    // point yields the error screen.
                    val chatSession = session
                    if (chatSession == null) {
                        emitChatUnavailableErrorScreen("Received RefreshToken event with no active session")
                        return@launch
                    }
                    try {
                        val token = partnerCredentialsRepository.resolveAuthToken()
                            ?: throw IllegalStateException("Failed to resolve auth token")
                        chatSession.updateSessionToken(token)
                    } catch (e: Exception) {
                        if (e is kotlinx.coroutines.CancellationException) throw e
                        emitChatUnavailableErrorScreen("RefreshToken failed: ${e.message}", e)
                        cleanupSession()
                    }
                }
            }
            is ErrorReceived -> {
                val cid = botEvent.correlationId
                // Errors other than network errors end the whole session. A network error is
                // instead reported as a failure of the single message it belongs to.
                if (botEvent.type != dfd.chat.model.ErrorType.NETWORK_ERROR) {
                    cleanupSession()
                } else {
                    // Removing the entry means each correlation fails at most once. For example,
                    // c1→A yields MessageFailed for A, and a later error for c1 is only logged.
                    val eventId = cid?.let { correlationToEventId.remove(it) }
                    if (eventId == null) {
                        Log.e(TAG, "NETWORK_ERROR with unresolvable correlationId: $cid")
                    } else {
                        _agentChatEvents.emit(
                            AgentChatEvent.ErrorReceived(
                                errorType = ErrorType.MessageFailed(eventOriginId = eventId),
                                errorDescription = botEvent.message
                            )
                        )
                    }
                }
            }
            is MessageReceived -> {
                // A reply settles the send, so a later network error with this id is logged
                // instead of marking the message failed.
                val correlationId = botEvent.correlationId
                if (correlationId != null) {
                    correlationToEventId.remove(correlationId)
                }
            }
            is MessageAcknowledged,
            is MessageStreamStarted,
            is MessageStreamChunk,
            is MessageStreamEnded,
            is ParticipantJoined,
            is SessionStarted,
            is ActionsEvent,
            is AgentProcessing,
            is ParticipantLeft -> Unit
        }
    }

    private suspend fun handleMessages(message: Message) {
        val chatSession = session
        if (chatSession == null) {
            Log.e(TAG, "Attempted to send message with no active session")
            return
        }

        // If the first chip carries a String actionId, performAction is used and the text is
        // ignored.
        val actionId = resolveActionId(message)
        // Rich text is preferred over plain text; if both are null, an empty string is sent.
        val text = message.messageRichText ?: message.message ?: ""
        val eventId = message.eventId

        if (eventId != null) {
            // The id is queued before sending so that an acknowledgement arriving during the send
            // call finds it.
            pendingEventIds.addLast(eventId)
        }

        try {
            if (actionId != null) {
                chatSession.performAction(actionId)
            } else {
                // Each send gets a fresh random clientId, so the acknowledgement is matched
                // through the queue, not through this value.
                chatSession.sendMessage(text = text, clientId = UUID.randomUUID().toString())
            }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            Log.e(TAG, "Failed to send message: ${e.message}", e)
            // Without an eventId, the failure is only logged. Otherwise the id leaves the queue so
            // that the next acknowledgement pairs with a later message.
            val failedEventId = eventId ?: return
            pendingEventIds.remove(failedEventId)
            _agentChatEvents.emit(
                AgentChatEvent.ErrorReceived(
                    errorType = ErrorType.MessageFailed(eventOriginId = failedEventId),
                    errorDescription = e.message
                )
            )
        }
    }

    private fun resolveActionId(message: Message): String? {
        // Only the first chip is considered. A missing map, missing key or non-String value gives
        // null, and the text path is used.
        val chip = message.chips?.firstOrNull() ?: return null
        return chip.metadata?.get("actionId") as? String
    }

    private suspend fun endChat() {
        // Local state is not cleared here; that happens through cleanupSession, for example on
        // DisconnectedEvent. A failure is only logged.
        try {
            session?.endChat()
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            Log.e(TAG, "Failed to end chat: ${e.message}", e)
        }
    }

    /**
     * May be called from inside the collector or refresh job that it cancels; that coroutine stops
     * at its next suspension point.
     */
    private fun cleanupSession() {
        botEventsCollectionJob?.cancel()
        botEventsCollectionJob = null
        session = null
        resetConversationState()
    }

    /**
     * All fatal paths end here. The detail goes only to the log, and the user gets ChatEnded with
     * the generic localized reason.
     */
    private suspend fun emitChatUnavailableErrorScreen(logMessage: String, throwable: Throwable? = null) {
        Log.e(TAG, logMessage, throwable)
        _agentChatEvents.emit(
            AgentChatEvent.ChatEnded(
                reason = stringProvider.chatUnavailableReason()
            )
        )
    }

    /**
     * Clearing the map and the queue keeps ids from an old session from pairing with
     * acknowledgements or errors in a new one.
     */
    private fun resetConversationState() {
        currentParticipant = null
        refreshTokenJob?.cancel()
        refreshTokenJob = null
        correlationToEventId.clear()
        pendingEventIds.clear()
    }
}
