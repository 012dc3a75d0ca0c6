/*
 * Sends one chat message payload to the server and turns the outcome into session state changes
 * and emitted events. processSendMessage builds a request from the constructor values plus session
 * fields, serializes it to JSON, and posts it as UTF-8 bytes through the session's network client.
 * It then passes the result to handleResponse, which hands successes and failures to the session
 * and emits an error event for any other result type. In every case the finally block sets the
 * session back to IDLE and emits a not-processing event, unless the session is blocked by auth.
 */
package app.animation

import chat.ChatSession
import chat.message.ChatApiPayloadSerializer
import chat.message.ChatRequest
import chat.message.ChatState
import chat.message.RequestInfo
import dfd.chat.model.AgentProcessing
import dfd.chat.model.ErrorReceived
import dfd.chat.model.ErrorType
import chat.result.ChatFailure
import chat.result.ChatResult
import chat.result.ChatSuccess
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import logging.Logger

internal class ChatSuspendLambda(
    private val session: ChatSession,
    private val payload: String,
    private val conversationId: String,
    private val metadata: fp.m_2,
    private val conversationToken: String,
    private val scope: CoroutineScope
) {

    suspend fun processSendMessage() {
        try {
            // The request's token is read from the session at this point, not from the
            // conversationToken passed to the constructor, which is used only for the emitted
            // events.
            val messageChatRequest = ChatRequest(
                payload = payload,
                conversationToken = session.conversationToken,
                clientId = session.config.clientId,
                conversationId = conversationId,
                metadata = metadata
            )

            val requestJson = session.json.encodeToString(
                ChatApiPayloadSerializer,
                messageChatRequest
            )

            val networkClient = session.networkClient
            val body = requestJson.toByteArray(Charsets.UTF_8)
            val headers = session.headerStore.headers
            val serverResult = networkClient.execute {
                networkClient.post(headers, body)
            }

            // Checks for cancellation after the network call returns, so a cancelled scope throws
            // CancellationException here and the result never reaches handleResponse.
            scope.ensureActive()
            handleResponse(serverResult)
        }
        catch (e: CancellationException) {
            // Cancellation is only logged; the state is reset below and not rethrown.
            Logger.error("ChatSession", { "sendMessage() cancelled: $e" }, null)
        }
        catch (e: Exception) {
            // Any other exception, such as a serialization or network error, becomes an
            // UNKNOWN_ERROR event carrying the exception as its cause.
            Logger.error("ChatSession", { "sendMessage() failed: $e" }, null)
            session.events.emit(
                ErrorReceived(
                    errorType = ErrorType.UNKNOWN_ERROR,
                    cause = e,
                    conversationId = conversationToken
                )
            )
        }
        finally {
            // A session blocked by auth keeps its state.
            if (session.state != ChatState.BLOCKED_BY_AUTH) {
                Logger.info("ChatSession") { "sendMessage() finished" }
                session.state = ChatState.IDLE
                session.events.emit(AgentProcessing(isProcessing = false, conversationId = conversationToken))
            }
        }
    }

    private suspend fun handleResponse(response: ChatResult<*, *>) {
        when (response) {
            is ChatSuccess -> {
                session.handleSuccess(response, false, conversationToken)
                Logger.info("ChatSession") { "sendMessage() succeeded" }
            }

            is ChatFailure -> session.handleFailure(
                response,
                RequestInfo(payload, conversationToken, conversationId, metadata),
                "sendMessage()",
                conversationToken
            )

            else -> {
                // Reached only when the result is neither ChatSuccess nor ChatFailure; this error
                // event carries a fixed message instead of a cause.
                Logger.error("ChatSession", { "Invalid sendMessage type" }, null)
                session.events.emit(
                    ErrorReceived(
                        errorType = ErrorType.UNKNOWN_ERROR,
                        errorMessage = "Invalid sendMessage type",
                        conversationId = conversationToken
                    )
                )
            }
        }
    }
}
