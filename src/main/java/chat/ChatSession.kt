/*
 * ChatSession runs one chat conversation for the host app and reports results as ChatEvent values
 * on a shared flow rather than as return values. The host calls newChat, then sendMessage or
 * performAction; each send goes through networkClient on the session scope. A successful reply
 * stream becomes chunk events and then one full MessageReceived, while a failure becomes
 * ChatBlocked on 401 or an error event otherwise. The methods share chatStarted, state and
 * conversationToken, and history is guarded by mutex. After a 401, sends and newChat are ignored
 * until updateSessionToken resets and restarts the chat, and endChat cancels the scope's job.
 */
package chat

import dfdlog.DfdLog as DebugMessagesLog
import chat.message.ChatMessage
import chat.message.ChatState
import java.time.Instant
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import dfd.chat.model.AgentProcessing
import dfd.chat.model.ChatBlocked
import dfd.chat.model.ChatEvent
import dfd.chat.model.DFDChatConfiguration as ChatConfiguration
import dfd.chat.model.DisconnectedEvent
import dfd.chat.model.ErrorReceived
import dfd.chat.model.ErrorType
import dfd.chat.model.MessageAcknowledged
import dfd.chat.model.MessageReceived
import dfd.chat.model.MessageStreamChunk
import dfd.chat.model.SessionStarted

internal class ChatSession(
    tenantId: String,
    token: String?,
    headers: Map<String, String?>,
    private val config: ChatConfiguration,
    private val networkClient: ChatNetworkClient,
    private val dispatcher: CoroutineDispatcher
) : ChatSessionContract {
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * These are vars because newChat swaps in a fresh job and scope; once endChat cancels the job,
     * sendMessage and endChat return early until that happens.
     */
    private var job = SupervisorJob()
    private var scope = CoroutineScope(job + dispatcher)

    @Volatile private var chatStarted: Boolean=false
    private var sessionJob: Job? = null
    private var state = ChatState.IDLE

    private val mutex = Mutex()
    private val history = mutableListOf<ChatMessage>()

    /**
     * Null means the next reply is the first since a reset; it is passed to each send and replaced
     * after every successful stream.
     */
    @Volatile private var conversationToken: String? = null

    private val sessionConfig = SessionConfig(tenantId,token)

    /**
     * Events go into a buffer of config.bufferSize, so emit suspends only once the buffer is full
     * while collectors are attached; with no collectors and no replay, emitted events are not
     * kept.
     */
    private val _events =
        MutableSharedFlow<ChatEvent>(extraBufferCapacity = config.bufferSize)

    override val events: SharedFlow<ChatEvent> = _events.asSharedFlow()

    private val registry = ActionsRegistry(_events,config.actions)

    private suspend fun appendMessage(message: ChatMessage) {
        mutex.withLock {
            history += message
            DebugMessagesLog.debug("ChatSession") { "Message appended, history size: ${history.size}" }
        }
    }

    /**
     * SessionStarted is emitted before history is cleared, and state is left unchanged, so callers
     * that need IDLE must set it themselves.
     */
    suspend fun resetSession(){
        chatStarted=false
        conversationToken = null
        sessionJob?.cancel()
        sessionJob = null
        registry.clearRegistry()

        _events.emit(SessionStarted)

        mutex.withLock { history.clear() }
    }

    override suspend fun sendMessage(
        text: String?,
        id: String?,
        payload: JsonObject?,
        correlationId: String?
    ) {
        // These calls return without emitting any event, not even the acknowledgment below.
        if (!job.isActive || state == ChatState.BLOCKED_BY_AUTH) return

        // The acknowledgment goes out before the started and empty checks, so a rejected message
        // is still acknowledged; null text or correlationId become empty strings here.
        _events.emit(
            MessageAcknowledged(
                correlationId = correlationId ?: "",
                message = text ?: "",
                timestamp = Instant.now().toString()
            )
        )

        if (!chatStarted) {
            _events.emit(
                ErrorReceived(
                    type = ErrorType.STATE_ERROR,
                    message = "newChat() must be called before sending a message.",
                    correlationId = correlationId
                )
            )
            return
        }

        // Only an empty string is rejected; null text passes so that a payload-only message, such
        // as an action, can still be sent.
        if (text != null && text.isEmpty()) {
            _events.emit(
                ErrorReceived(
                    type = ErrorType.STATE_ERROR,
                    message = "Message cannot be empty.",
                    correlationId = correlationId
                )
            )
            return
        }

        DebugMessagesLog.info("ChatSession") { "sendMessage" }

        state = ChatState.AGENT_PROCESSING
        _events.emit(AgentProcessing(true, correlationId))

        try {
        // Running inside the session scope ties the network call to the current job, so if endChat
        // cancels that job the call is cancelled and the finally block still runs.
        withContext(scope.coroutineContext) {
            val message = ChatMessage(id, text, payload)
            // This is read before the send because collectResponse overwrites conversationToken
            // once the reply ends.
            val firstResponseAfterReset = conversationToken == null
            val result = networkClient.send(message, sessionConfig.token, conversationToken)
            if (result is ChatSuccess) {
                collectResponse(
                    response = result,
                    isFirst = firstResponseAfterReset,
                    correlationId = correlationId
                )
            } else if (result is ChatFailure) {
                handleError(
                    failure = result,
                    message = message,
                    sessionToken = sessionConfig.token,
                    correlationId = correlationId
                )
            }
        }
        } finally {
            // If collectResponse already set IDLE and emitted AgentProcessing(false), nothing is
            // emitted again; on a 401 the state stays BLOCKED_BY_AUTH but processing is still
            // reported as finished.
            if (state != ChatState.IDLE) {
                if (state == ChatState.AGENT_PROCESSING) state = ChatState.IDLE
                _events.emit(AgentProcessing(false, correlationId))
            }
        }
    }

    private suspend fun handleError(
        failure: ChatFailure,
        message: ChatMessage,
        sessionToken: String?,
        correlationId: String?
    ) {
        when (failure.code) {

            // The unsent message is still kept in history, and both sendMessage and newChat
            // ignore calls until the token is updated.
            401 -> {

                DebugMessagesLog.warn("ChatSession") {
                    "Session expired (401) → reset session"
                }
                this.appendMessage(message)
                this.state = ChatState.BLOCKED_BY_AUTH
                _events.emit(ChatBlocked)
                sessionJob?.cancel()
                sessionJob = scope.launch {}
            }

            else -> {
                // For codes other than 401, state is left as AGENT_PROCESSING here, and the
                // finally block in sendMessage moves it back to IDLE.
                DebugMessagesLog.error("ChatSession", { "Streaming error: $failure" }, null)
                _events.emit(
                    ErrorReceived(
                        type = ErrorType.NETWORK_ERROR,
                        code = failure.code,
                        message = failure.message,
                        throwable = failure.throwable,
                        correlationId = correlationId
                    )
                )
            }
        }
    }

    private suspend fun collectResponse(
        response: ChatSuccess,
        isFirst: Boolean,
        correlationId: String?
    ) {
        // Chunks "Hel" then "lo" yield two stream events with accumulated "Hel" and then "Hello",
        // followed by one MessageReceived with "Hello".
        val buffer = StringBuilder()
        var firstChunkSeen = false

        // collect suspends until the stream ends, and only then is the token read from the
        // headers; if the header is missing, the token becomes null and the next send counts as
        // first again.
        response.body
            .collect { chunk ->
                // accumulate full text
                buffer.append(chunk)

                val isFirstChunk = isFirst && !firstChunkSeen
                firstChunkSeen = true

                _events.emit(
                    MessageStreamChunk(
                        chunk = chunk,
                        accumulated = buffer.toString(),
                        correlationId = correlationId
                    )
                )
            }

        // extract conversation token from headers
        conversationToken =
            response.headers["x-conversation-token"]
                ?.firstOrNull()

        // The whole reply, once the stream has ended: the agent is no longer processing, and the
        // reply is the event the host app shows as the agent's message (the chunks above only
        // report progress).
        state = ChatState.IDLE
        _events.emit(AgentProcessing(false, correlationId))
        // An empty stream still ends processing but produces no MessageReceived.
        if (buffer.isNotEmpty()) {
            _events.emit(
                MessageReceived(
                    content = buffer.toString(),
                    timestamp = Instant.now().toString(),
                    participant = null,
                    correlationId = correlationId
                )
            )
        }
    }

    /**
     * A fresh random correlationId is made for every call, so all events from one action share an
     * id that the host did not supply.
     */
    override suspend fun performAction(actionId: String) {

        DebugMessagesLog.info("ChatSession") { "performAction" }

        // prevent duplication
        if (registry.isDuplicate(actionId)) return

        val correlationId = UUID.randomUUID().toString()

        // A known action is sent with its label as the text and its payload. An unknown one gets
        // an acknowledgment carrying the raw actionId and then a STATE_ERROR, both with the same
        // correlationId.
        val action = registry.findAction(actionId)
        if (action != null) {
            sendMessage(
                text = action.label,
                id = action.id,
                payload = action.payload,
                correlationId = correlationId
            )
            return
        }

        // unknown action: acknowledge it and report an error
        _events.emit(
            MessageAcknowledged(
                correlationId = correlationId,
                message = actionId,
                timestamp = Instant.now().toString()
            )
        )

        _events.emit(
            ErrorReceived(
                type = ErrorType.STATE_ERROR,
                message = "Action $actionId was not found in the actions registry.",
                correlationId = correlationId
            )
        )
    }

    /**
     * SessionStarted and DisconnectedEvent are emitted before the job is cancelled. Because
     * resetSession cleared chatStarted, a later newChat passes its guard and builds a new job.
     */
    override suspend fun endChat() {
        if (!job.isActive) return
        resetSession()
        DebugMessagesLog.info("ChatSession") { "endChat" }
        _events.emit(DisconnectedEvent)

        job.cancel(CancellationException("Chat ended by the Host App"))
    }

    /**
     * A second call while the chat is running does nothing; a blocked session can only restart
     * through updateSessionToken.
     */
    override suspend fun newChat() {
        if (chatStarted || state == ChatState.BLOCKED_BY_AUTH) return

        job = SupervisorJob()
        scope = CoroutineScope(job + dispatcher)
        withContext(scope.coroutineContext) {
            chatStarted = true
        }
    }

    override suspend fun updateSessionToken(newToken: String) {
        sessionJob?.cancel()

        // The token is stored before the reset so that every send in the restarted chat reads the
        // new value from sessionConfig.
        sessionConfig.token = sessionConfig.normalize(newToken)
        withContext(scope.coroutineContext) {
            // Flag and state are cleared first so that the guard in newChat lets it restart the
            // chat.
            chatStarted = false
            resetSession()
            // Setting IDLE here clears BLOCKED_BY_AUTH, which newChat and sendMessage would
            // otherwise reject.
            state = ChatState.IDLE
            newChat()
        }
    }
}
