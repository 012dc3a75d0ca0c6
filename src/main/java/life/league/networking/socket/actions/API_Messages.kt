/*
 * Parses each incoming socket message and routes it to the pending request whose message_id it
 * answers, to the registered unsolicited-message listeners, or to both. handleMessage first checks
 * ServerError and Fail messages through handleCommonMessageTypes. An unauthorized Fail is held
 * while onUnauthorized runs, and the stored request is then either resent or failed. Other
 * messages go to handleCallbackMessage, which claims the matching entry in pendingRequests under a
 * lock and cancels its timer. invokeCallback then reports success or failure to the request's
 * callback and observability span.
 */
package life.league.networking.socket.actions

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.extension.redactFields
import life.league.networking.json.JsonAdapter
import life.league.networking.models.PendingRequest
import life.league.networking.models.ServerError
import life.league.networking.socket.API
import life.league.networking.socket.API.MessageType
import life.league.networking.utils.Logger
import life.league.observability.model.ObservabilityTracerData
import life.league.observability.tracer.ObservabilityTracer
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.observability.transactions.TracerTokenMap
import org.json.JSONObject

/**
 * Handles a message from the server.
 *
 * @param message The message to handle.
 * @param nanoSecondsProvider A function that returns the current time in nanoseconds.
 */
internal fun API.handleMessage(message: String, nanoSecondsProvider: () -> Long = System::nanoTime) {
    try {
        val json = JSONObject(message)
        // getString throws when message_type is absent, so such a message ends in the catch below
        // and is dropped.
        val messageType = json.getString("message_type")
        // optString yields an empty string when message_id is missing, which later skips the
        // pending-request lookup.
        val messageId = json.optString("message_id")
        val elapsedTimeLogString = getRequestElapsedTimeLogString(pendingRequests, messageId, nanoSecondsProvider)
        log.d("API", "onMessage ($messageType$elapsedTimeLogString): $message")
        val info = json.optJSONObject("info") ?: JSONObject()
        val parsedMessageType = MessageType.getMessageType(messageType)
        // An unrecognised type, a server error and a non-unauthorized fail all continue into
        // pending-request handling, so the request's callback still receives the error. Only an
        // unauthorized fail stops here.
        if (parsedMessageType == null || !handleCommonMessageTypes(messageId, parsedMessageType, info)) {
            // Attempt to handle the message as the response to a pending request.
            val messageHandled = messageId.isNotBlank() && handleCallbackMessage(messageId, messageType, json)
            if (!messageHandled) {
                log.d("API", "Request with message_id $messageId not found. It's response has not been handled")
            }
            // Listeners that listen for handled messages also receive messages already handled by a pending request.
            for (unsolicitedListener in unsolicitedSocketMessageListeners) {
                // A listener receives a message that a pending request already consumed only when
                // it opts in through listenForHandledMessages.
                if (unsolicitedListener.messageType == messageType
                    && (!messageHandled || unsolicitedListener.listenForHandledMessages)) {
                    log.d(
                        "API", "Request with messageType $messageType & messageId $messageId " +
                                "handled by unsolicited socket message."
                    )
                    handleSocketMessageListener(
                        unsolicitedListener, unsolicitedListener.responseType, info.toString()
                    )
                    // This drops a request that the listener answered, so the request's timer
                    // cannot fire for it later.
                    if (unsolicitedListener.cancelAssociatedRequests && messageId.isNotBlank()) {
                        pendingRequests.remove(messageId)
                        pendingRequestTimers.remove(messageId)?.cancel()
                    }
                }
            }
        }
    } catch (e: Exception) {
        // Malformed JSON and exceptions thrown while routing are both logged here rather than
        // propagated to the socket caller.
        log.e("API", "Error parsing response: $message", e, logToCrashReporter = true)
    }
}

/**
 * Handles a message that has a corresponding pending request.
 *
 * When a pending request is found, it is removed from the pendingRequests map and its timer is cancelled.
 * The response is then processed by invokeCallback.
 *
 * @param messageId String: The retrieved messageId for the response.
 * @param messageType String: The retrieved messageType for the response.
 * @param json JSONObject: The JSON object response from the API endpoint.
 * @return Boolean: True, if a pending request was found and handled
 */
private fun API.handleCallbackMessage(messageId: String, messageType: String, json: JSONObject): Boolean {
    // Lookup and removal happen under one lock, so two concurrent messages with the same id cannot
    // both claim the request.
    val pendingRequest = synchronized(pendingRequests) {
        getPendingRequest(messageId, messageType)?.also {
            pendingRequests.remove(messageId)
            pendingRequestTimers.remove(messageId)?.cancel()
        }
    }
    return pendingRequest?.let {
        invokeCallback(
            messageType = messageType,
            json = json,
            observabilityTracer = it.observabilityTracer,
            tracerToken = it.tracerToken,
            log = log,
            jsonAdapter = jsonAdapter,
            callback = it.callback
        )
        true
    } ?: false
}

/** Returns a PendingRequest for the given [messageId]/[messageType] if it is found, null otherwise */
private fun API.getPendingRequest(
    messageId: String,
    messageType: String
): PendingRequest? {
    val containsKey = pendingRequests.containsKey(messageId)
    // A response matches when the request expects no particular type, when it is server_error or
    // fail, or when it equals the expected type exactly and with case. For example, expected
    // "get_user" with response "Get_User" gives null, and the message falls through to the
    // listeners.
    val expectedMessageTypeMatches = pendingRequests[messageId]?.expectedResponseMessageType == null ||
            "server_error".equals(messageType) || "fail".equals(messageType) ||
            pendingRequests[messageId]?.expectedResponseMessageType.equals(messageType, ignoreCase = false)

    return if (containsKey && expectedMessageTypeMatches) {
        pendingRequests[messageId]
    } else {
        null
    }
}

private fun getRequestElapsedTimeLogString(
    pendingRequests: MutableMap<String, PendingRequest>,
    messageId: String,
    nanoSecondsProvider: () -> Long,
): String {
    val millis = synchronized(pendingRequests) {
        pendingRequests[messageId]?.let {
            // For example, startTimeNs 1_000_000_000 and a provider returning 1_250_000_000 give
            // 250 ms, producing ", took:250ms".
            TimeUnit.NANOSECONDS.toMillis(nanoSecondsProvider() - it.startTimeNs)
        } ?: 0L
    }
    // Unknown ids and sub-millisecond responses both give 0, so the log line carries no timing
    // suffix.
    return if (millis != 0L) ", took:${millis}ms" else ""
}

/**
 * Reports server errors and handles unauthorized failures.
 *
 * @return Boolean: True, if the message was handled as an unauthorized failure.
 */
private fun API.handleCommonMessageTypes(messageId: String, messageType: MessageType, info: JSONObject): Boolean {
    return when (messageType) {
        // Reported, then returns false so the pending request still receives the error through
        // invokeCallback.
        MessageType.ServerError -> {
            onServerError(ServerError(info))
            false
        }
        MessageType.Fail -> {
            // Returning true leaves the pending request in place so handleUnauthorized can resend
            // it or fail it later.
            if (info.optString("code") == "unauthorized") {
                handleUnauthorized(messageId, messageType, info)
                true
            } else {
                onServerError(ServerError(info))
                false
            }
        }
    }
}

private fun API.handleUnauthorized(
    messageId: String,
    messageType: MessageType,
    json: JSONObject
) {
    // When no request is pending, only the authentication callback is created, and nothing is
    // resent afterwards.
    val pendingRequest = pendingRequests[messageId]
    val reissuedRequestCallback = if (pendingRequest != null) {
        object : RequestCallback<Any>(false) {
            var jsonResponse: JSONObject? = null
            override fun onJsonSuccess(
                jsonAdapter: JsonAdapter,
                jsonObject: JSONObject,
                logger: Logger
            ) {
                jsonResponse = jsonObject
                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
            }
            /**
             * Once authentication succeeds, the old entry and its timer are dropped. The stored
             * request JSON is then sent again with the original callback, expected type and
             * authentication flag.
             */
            override fun onSuccess(response: Any) {
                jsonResponse?.let {
                    ApiSuccess(response, it)
                } ?: Success(response)
                synchronized(pendingRequests) {
                    pendingRequests.remove(messageId)
                    pendingRequestTimers.remove(messageId)?.cancel()
                    sendAndReceiveData(
                        json = pendingRequest.requestJson,
                        responseMessageType = pendingRequest.expectedResponseMessageType,
                        requiresAuthentication = pendingRequest.requiresAuthentication,
                        callback = pendingRequest.callback,
                    )
                }
            }
            /**
             * When authentication fails, the entry is removed and the original unauthorized
             * payload is delivered to the original callback as an error.
             */
            override fun onFailure(errorResponse: String?) {
                Failure(errorResponse ?: "")
                synchronized(pendingRequests) {
                    pendingRequests.remove(messageId)
                    pendingRequestTimers.remove(messageId)?.cancel()
                }
                invokeCallback(
                    messageType = messageType.messageType,
                    json = json,
                    observabilityTracer = pendingRequest.observabilityTracer,
                    tracerToken = pendingRequest.tracerToken,
                    log = log,
                    jsonAdapter = jsonAdapter,
                    callback = pendingRequest.callback
                )
            }
        }
    } else null
    // This callback is handed to onUnauthorized, and its outcome drives the reissue callback
    // above.
    val authRequestCallback = object : RequestCallback<Empty>(false) {
        var jsonResponse: JSONObject? = null
        override fun onJsonSuccess(
            jsonAdapter: JsonAdapter,
            jsonObject: JSONObject,
            logger: Logger
        ) {
            jsonResponse = jsonObject
            super.onJsonSuccess(jsonAdapter, jsonObject, logger)
        }
        override fun onSuccess(response: Empty) {
            jsonResponse?.let {
                ApiSuccess(response, it)
            } ?: Success(response)
            // Calling onSuccess on the reissue callback is what triggers the resend.
            reissuedRequestCallback?.onSuccess(Empty)
        }
        override fun onFailure(errorResponse: String?) {
            val failure = Failure(errorResponse ?: "")
            // The original unauthorized info, not the authentication error, is reported as the
            // server error before the failure is forwarded.
            onServerError(ServerError(json))
            reissuedRequestCallback?.onFailure(failure.errorResponse)
        }
    }.also {
        onUnauthorized(it)
    }
}

/**
 * Invokes the callback for a response. Exceptions thrown while handling the response
 * are reported to the callback as a failure.
 * This function doesn't manipulate the [pendingRequests] collection.
 */
private fun invokeCallback(
    messageType: String,
    json: JSONObject,
    observabilityTracer: ObservabilityTracer?,
    tracerToken: TracerTokenMap,
    log: Logger,
    jsonAdapter: JsonAdapter,
    callback: RequestCallback<*>,
) {
    // Failures are posted to the main looper, whereas the success path calls onJsonSuccess
    // directly on the current thread.
    val handler = Handler(Looper.getMainLooper())
    try {
        if ("server_error".equals(messageType) || "fail".equals(messageType)) {
            val info = json.optJSONObject("info")
            // session_id and device_token are redacted before the info becomes the logged error
            // text and the callback's failure message.
            info?.redactFields("session_id", "device_token")
            (info?.toString() ?: json.toString()).let { errorMsg ->
                log.e("API", "Request error: $errorMsg")
                handler.post { callback.onFailure(errorMsg) }
                observabilityTracer?.setSpanStatus(
                    tracerToken,
                    ObservabilityTransactionStatus.FAILED,
                    ObservabilityTracerData(
                        "Request Error",
                        mapOf("error" to "Request error($messageType): $errorMsg")
                    )
                )
            }
        } else {
            // A response without info is parsed from an empty object rather than failing.
            callback.onJsonSuccess(jsonAdapter, json.optJSONObject("info") ?: JSONObject(), log)
            observabilityTracer?.setSpanStatus(tracerToken, ObservabilityTransactionStatus.SUCCESS)
        }
    } catch (e: Exception) {
        val msg = "Error parsing json: $json"
        log.e("API", msg, e)
        observabilityTracer?.setSpanStatus(
            tracerToken,
            ObservabilityTransactionStatus.FAILED,
            ObservabilityTracerData(
                "Failure Error",
                mapOf("error" to msg)
            )
        )
        handler.post {
            callback.onFailure("Error Reading Json Response")
        }
    }
    // The span is finished on every path, after its status has been set above.
    observabilityTracer?.finishSpan(tracerToken)
}
