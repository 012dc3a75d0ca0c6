package life.league.networking.socket.actions

import android.annotation.SuppressLint
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import life.league.devtools.contract.interceptor.DevToolsNetworkLoggingConfig
import life.league.devtools.contract.interceptor.socket.data.LeagueDevToolSocketTrafficCollector
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.models.PendingRequest
import life.league.networking.socket.API
import life.league.networking.socket.MessageRequest
import life.league.networking.socket.MessageUtil
import life.league.networking.socket.WebSocketConnectionState
import life.league.networking.socket.cancellable.Cancellable
import life.league.networking.socket.cancellable.CancellableWebSocketRequest
import life.league.networking.utils.Logger
import life.league.observability.instrumentation.operation.ObservabilityOperation
import life.league.observability.model.BreadcrumbLevel
import life.league.observability.model.ObservabilityTracerData
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.observability.transactions.TracerTokenMap
import org.json.JSONException
import org.json.JSONObject

fun API.sendData(
    jsonString: String,
    isSensitive: Boolean = false,
    queueOnDisconnect: Boolean = true,
    requiresAuthentication: Boolean = true,
) {
    // Only the log text is masked; the real jsonString is still sent and queued.
    val data = if (isSensitive) "..." else jsonString
    when (webSocketConnectionState.value) {
        is WebSocketConnectionState.Authenticated -> {
            log.d("API", "Sending data: $data")

            if (DevToolsNetworkLoggingConfig.isEnabled) {
                LeagueDevToolSocketTrafficCollector.onSocketSent(jsonString)
            }

            // In the Authenticated state a null socket throws instead of queueing, so the caller
            // sees the exception.
            webSocket?.sendData(jsonString)
                ?: throw NullPointerException("Error in API.sendData, websocket is null")
        }

        is WebSocketConnectionState.Connected -> {
            // Connected but not yet authenticated: only requests that skip auth go out now; the
            // rest wait for connect().
            if (!requiresAuthentication) {
                log.d("API", "Sending data: $data")

                if (DevToolsNetworkLoggingConfig.isEnabled) {
                    LeagueDevToolSocketTrafficCollector.onSocketSent(jsonString)
                }

                webSocket?.sendData(jsonString)
                    ?: throw NullPointerException("Error in API.sendData, websocket is null")
            } else {
                // With queueOnDisconnect false the message is dropped, but a connection attempt is
                // still made.
                if (queueOnDisconnect) {
                    log.d("API", "Queueing data: $data")
                    messageQueue.add(jsonString)
                }
                log.d("API", "Attempting to establish socket connection")

                connect(locale)
            }
        }

        else -> {
            if (queueOnDisconnect) {
                log.d("API", "Queueing data: $data")
                messageQueue.add(jsonString)
            }
            log.d("API", "Attempting to establish socket connection")

            connect(locale)
        }
    }
}

/**
 * Timers are cancelled before pending requests are failed, so a request cannot get both "Request
 * timed out" and the cancel message.
 */
fun API.clearMessageQueue(reason: String = "") {
    messageQueue.clear()
    pendingRequestTimers.values.forEach {
        it.cancel()
    }
    pendingRequestTimers.clear()
    // Every pending request gets onFailure, as its timer can no longer fail it.
    pendingRequests.forEach {
        it.value.callback.onFailure("Cancelling Request: " + it.value.expectedResponseMessageType + ", Reason: " + reason)
    }
    pendingRequests.clear()
}

/**
 * Masonry container/widget type string constants.
 * Used to detect Masonry socket requests and attach widget-specific metadata to spans.
 */
private const val MASONRY_CONTAINER_SOCKET_TYPE = "get_widget_container";
private const val MASONRY_WIDGET_SOCKET_TYPE = "get_widget_data";

/**
 * Determines if the request is for a Masonry Widget Container.
 *
 * Checks if the message type is [MASONRY_CONTAINER_SOCKET_TYPE] and the payload is present.
 *
 * @param messageType the raw request message type string.
 * @param json The external payload.
 * @return true if [messageType] is a Widget container request and [json] is not null.
 */
private fun isMasonryContainerRequest(messageType: String, json: JSONObject?): Boolean  {
    return (messageType == MASONRY_CONTAINER_SOCKET_TYPE && json != null)
}

/**
 * Determines if the socket request is specifically for Masonry Widget Data.
 *
 * Checks if the message type matches [MASONRY_WIDGET_SOCKET_TYPE] and the payload is present.
 *
 * @param messageType the raw request message type string.
 * @param json The JSON payload associated with the request.
 * @return true if [messageType] is a Widget data request and [json] is not null.
 */
private fun isMasonryWidgetRequest(messageType: String, json: JSONObject?): Boolean {
    return (messageType == MASONRY_WIDGET_SOCKET_TYPE && json != null)
}

fun API.sendAndReceiveDataCancellable(
    json: JSONObject,
    responseMessageType: String? = null,
    requiresAuthentication: Boolean = true,
    callback: RequestCallback<*>,
    sensitive: Boolean = false
): Cancellable {
    return sendAndReceiveDataImpl(json, responseMessageType, requiresAuthentication, callback, sensitive)
}

// uuidProvider supplies the message id of the request
internal fun API.sendAndReceiveDataImpl(
    json: JSONObject,
    responseMessageType: String? = null,
    requiresAuthentication: Boolean = true,
    callback: RequestCallback<*>,
    sensitive: Boolean = false,
    uuidProvider: () -> UUID = { UUID.randomUUID() }
): Cancellable {
    val id = uuidProvider().toString()

    try {
        // The id written here is the key used for pendingRequests, the timeout timer and the
        // returned Cancellable.
        json.put("message_id", id)
    } catch (e: JSONException) {
        log.e("API", "Error adding message id to message", e)
        // The callback is told of the failure here; the code below still runs.
        callback.onFailure("Error building json")
    }

    // A message without message_type is traced as "unknown_message_type".
    val messageType = json.optString("message_type", "unknown_message_type")

    var dtcTokenMap = TracerTokenMap()
    observabilityTracer?.let { tracer ->

        var modifiedMessageType = messageType;
        // Container spans get the info type appended, e.g. info {"type":"x"} gives
        // "get_widget_container-x".
        if (isMasonryContainerRequest(messageType, json.optJSONObject("info"))) {
            modifiedMessageType =
                messageType + "-" + json.getJSONObject("info").optString("type");
        }

        dtcTokenMap = tracer.startSpan(
            name = modifiedMessageType,
            operation = ObservabilityOperation.OPERATION_SOCKET.operation
        )

        // This tests the modified name, so a container request, now suffixed, never matches;
        // widget data requests keep their name.
        if (isMasonryWidgetRequest(modifiedMessageType, json.optJSONObject("info"))) {
            // A missing widget_id becomes an empty string through optString.
            val widgetId = json.getJSONObject("info").optString("widget_id");

            tracer.setSpanStatus(
                token = dtcTokenMap,
                status = ObservabilityTransactionStatus.SUCCESS,
                extraData = ObservabilityTracerData(
                    key = "Widget Data",
                    value = mapOf("widgetID" to widgetId)
                )
            )

        }
    }

    // The entry is in place before the message is sent, and it carries the tracer token map so the
    // span can be closed later.
    pendingRequests[id] = PendingRequest(
        messageId = id,
        requestJson = json,
        expectedResponseMessageType = responseMessageType,
        requiresAuthentication = requiresAuthentication,
        callback = callback,
        startTimeNs = System.nanoTime(),
        observabilityTracer = observabilityTracer,
        tracerToken = dtcTokenMap
    )
    // queueOnDisconnect keeps its default of true, so a request made while disconnected is queued,
    // not dropped.
    json.toString().let { requestBody ->
        sendData(
            jsonString = requestBody,
            isSensitive = sensitive,
            requiresAuthentication = requiresAuthentication
        )
    }

    // Each request gets its own Timer and thread; 60000 ms is 60 s.
    Timer().let { timer ->
        // Fails the request if no response arrives within a minute
        timer.schedule(object : TimerTask() {
            override fun run() {
                // remove returns null if the request already finished or was cleared, so this
                // fails a request at most once.
                pendingRequestTimers.remove(id)?.cancel()
                pendingRequests.remove(id)?.callback?.onFailure("Request timed out")
            }
        }, 60000L)
        // Stored after scheduling; the 60 s delay leaves this entry in place long before run()
        // fires.
        pendingRequestTimers[id] = timer
    }

    return CancellableWebSocketRequest(id, this)
}

inline fun <reified T : Any> API.sendAndReceiveCachedAndSocketData(
    json: JSONObject,
    responseMessageType: String? = null,
    requiresAuthentication: Boolean = true
): Flow<Outcome<T>> {
    // The flow is cold: each collection sends a new request and emits exactly one Outcome.
    return flow<Outcome<T>> {
        emit(sendAndReceiveData<T>(json, responseMessageType, requiresAuthentication))
    }
}

inline fun <reified T : Any> API.sendAndReceiveFlowData(
    json: JSONObject,
    responseMessageType: String? = null,
    requiresAuthentication: Boolean = true
): Flow<Outcome<T>> {
    // Cold flow; the request is sent on each collection and emits exactly one Outcome.
    return flow<Outcome<T>> {
        emit(sendAndReceiveData<T>(json, responseMessageType, requiresAuthentication))
    }
}

//region sendAndReceiveData
@SuppressLint("CheckResult")
fun API.sendAndReceiveData(
    json: JSONObject,
    responseMessageType: String? = null,
    requiresAuthentication: Boolean = true,
    callback: RequestCallback<*>,
    sensitive: Boolean = false
) {
    sendAndReceiveDataImpl(json, responseMessageType, requiresAuthentication, callback, sensitive)
}

/**
 * Both callbacks resume with an Outcome, so server failures and timeouts come back as values, not
 * exceptions.
 */
suspend inline fun <reified T : Any> API.sendAndReceiveData(
    json: JSONObject,
    responseMessageType: String? = null,
    requiresAuthentication: Boolean = true,
    sensitive: Boolean = false
): Outcome<T> = suspendCancellableCoroutine { continuation ->
    sendAndReceiveData(
        json,
        responseMessageType,
        requiresAuthentication,
        object : RequestCallback<T>() {
            override fun onSuccess(response: T) {
                continuation.resume(Success(response))
            }

            override fun onFailure(errorResponse: String?) {
                continuation.resume(Failure(errorResponse.orEmpty()))
            }
        },
        sensitive
    )
}

suspend inline fun <reified T : Any> API.sendAndReceiveData(
    messageType: String,
    params: JSONObject? = null,
    responseMessageType: String?,
    requiresAuthentication: Boolean,
    tag: String = "API"
): Outcome<T> {
    // The try covers message building and the suspended wait for the response.
    return try {
        val msg = MessageUtil.createSocketMessage(
            messageType = messageType,
            info = params
        )

        sendAndReceiveData<T>(msg, responseMessageType, requiresAuthentication)
    } catch (e: CancellationException) {
        val message = "API.sendAndReceiveData cancelled - $messageType: ${e.message}"
        log.breadcrumb(BreadcrumbLevel.WARNING, "API-Websocket", message)
        Failure(message, throwable = e)
        throw e
    } catch (e: Exception) {
        // Any other exception becomes a Failure carrying its message and throwable.
        val message = "API.sendAndReceiveData failed for '$messageType'"
        log.e(tag, message, e)
        Failure("$message: ${e.message}", throwable = e)
    }
}

/**
 * Sends a message request over the WebSocket connection and asynchronously returns the response data as a [Outcome].
 *
 * This function serializes the [messageRequest] to JSON using the [jsonAdapter], then asynchronously
 * attempts to send the JSON message and parse responses of the given type [T] into a [Outcome].
 *
 * Any failure (e.g., parsing or missing response) will result in a [Failure]; cancellation is rethrown.
 *
 * Example usage:
 * ```
 * // User login message request
 * data class LoginMessageRequest(
 *     @SerializedName("message_info") override val messageInfo: MessageInfoDto,
 *     @SerializedName("email") val email: String,
 *     @SerializedName("password") val password: String,
 *     @SerializedName("meta_data") val metadata: String
 * ) : MessageRequest {
 *     override val messageType = "user/login"
 * }
 *
 * // User login response message
 * data class LoginResponseMessage(
 *     @SerializedName("message_info") override val messageInfo: MessageInfo,
 *     @SerializedName("user_info") val userInfo: UserInfo ,
 *     @SerializedName("is_new_user") val isNewUser: Boolean = false,
 * ) : MessageDto, HasUserInfo, HasIsNewUser
 *
 * // Specify responses as nullable properties of the sealed interface MessagesResponse
 * sealed interface SocketResponse {
 *     val loginResponse : LoginResponseMessage?
 * }
 *
 *```
 * API call
 * *```
 * // Send the message request to the API asynchronously
 * private suspend fun login() = socketApi.sendAndReceiveData<LoginResponseMessage>(
 *     messageRequest = LoginMessageRequest(
 *          MessageInfoDto(LOGIN),
 *          email = "<email address>",
 *          password = "<password>",
 *     )
 * )
 *```
 * @param T The expected response type, must be a [Any].
 * @param messageRequest The request to send, implementing [MessageRequest].
 * @param tag Logging tag for debugging.
 *
 * @return A [Outcome] object with the parsed response data or an error.
 */
suspend inline fun <reified T : Any> API.sendAndReceiveData(
    messageRequest: MessageRequest,
    tag: String = "API"
): Outcome<T> {
    // This conversion is outside the try, so an exception from the adapter reaches the caller.
    val messageType = messageRequest.messageType

    // Convert the message request to a JSON object
    val jsonMessageRequest = jsonAdapter.toJSONObject(
        messageRequest.javaClass,
        messageRequest
    )

    return try {
        val socketMessages = MessageUtil.createSocketMessage(
            messageType = messageType,
            info = jsonMessageRequest
        )

        // Uses the defaults: no expected response type, authentication required, not sensitive.
        sendAndReceiveData<T>(socketMessages)
    } catch (e: CancellationException) {
        // Cancellation is logged as a breadcrumb and rethrown, not turned into a Failure.
        val message = "API.sendAndReceiveData cancelled - $messageType: ${e.message}"
        log.breadcrumb(BreadcrumbLevel.WARNING, "API-Websocket", message)
        Failure(message, throwable = e)
        throw e
    } catch (e: Exception) {
        val message = "API.sendAndReceiveData failed for '$messageType'"
        log.e(tag, message, e)
        Failure("$message: ${e.message}", throwable = e)
    }
}
//endregion

//region sendAndReceiveFlowData

inline fun <reified T : Any> API.sendAndReceiveFlowData(
    messageType: String,
    params: JSONObject? = null,
    responseMessageType: String?,
    requiresAuthentication: Boolean,
    tag: String = "API"
): Flow<Outcome<T>> {
    // The try only covers building the message; errors during collection happen inside the flow
    // and are not caught here.
    return try {
        val msg = MessageUtil.createSocketMessage(
            messageType = messageType,
            info = params
        )
        flow<Outcome<T>> {
            emit(sendAndReceiveData<T>(msg, responseMessageType, requiresAuthentication))
        }
    } catch (e: Exception) {
        // A build error still returns a flow, which emits a single Failure when collected.
        log.e(tag, "Failed $messageType", e)
        flow<Outcome<T>> {
            emit(Failure("Failed $messageType: ${e.message}", throwable = e))
        }
    }
}

inline fun <reified T : Any> API.sendAndReceiveFlowData(
    messageRequest: MessageRequest,
    tag: String = "API"
): Flow<Outcome<T>> {
    val messageType = messageRequest.messageType
    // Adapter errors here are outside the try and are thrown to the caller.
    val jsonMessageRequest = jsonAdapter.toJSONObject(
        messageRequest.javaClass,
        messageRequest
    )

    return try {
        val msg = MessageUtil.createSocketMessage(
            messageType = messageType,
            info = jsonMessageRequest
        )
        flow<Outcome<T>> {
            // Uses the defaults: no expected response type, authentication required.
            emit(sendAndReceiveData<T>(msg))
        }
    } catch (e: Exception) {
        log.e(tag, "Failed $messageType", e)
        flow<Outcome<T>> {
            emit(Failure("Failed $messageType: ${e.message}", throwable = e))
        }
    }
}

//endregion

//region sendAndReceiveCachedAndSocketData

inline fun <reified T : Any> API.sendAndReceiveCachedAndSocketData(
    messageType: String,
    params: JSONObject? = null,
    responseMessageType: String?,
    requiresAuthentication: Boolean,
    tag: String = "API"
): Flow<Outcome<T>> {
    // Only message building is guarded; the request runs when the flow is collected.
    return try {
        val msg = MessageUtil.createSocketMessage(
            messageType = messageType,
            info = params
        )
        flow<Outcome<T>> {
            emit(sendAndReceiveData<T>(msg, responseMessageType, requiresAuthentication))
        }
    } catch (e: Exception) {
        log.e(tag, "Failed $messageType", e)
        flow<Outcome<T>> {
            emit(Failure("Failed $messageType: ${e.message}", throwable = e))
        }
    }
}

/**
 * Same as the JSONObject overload, but the params come as a map.
 */
inline fun <reified T : Any> API.sendAndReceiveCachedAndSocketData(
    messageType: String,
    params: Map<String, Any?>? = null,
    responseMessageType: String?,
    requiresAuthentication: Boolean,
    tag: String = "API"
): Flow<Outcome<T>> {
    // Only message building is guarded; the request runs when the flow is collected.
    return try {
        val msg = MessageUtil.createSocketMessage(
            messageType = messageType,
            info = params
        )
        flow<Outcome<T>> {
            emit(sendAndReceiveData<T>(msg, responseMessageType, requiresAuthentication))
        }
    } catch (e: Exception) {
        log.e(tag, "Failed $messageType", e)
        flow<Outcome<T>> {
            emit(Failure("Failed $messageType: ${e.message}", throwable = e))
        }
    }
}

inline fun <reified T : Any> API.sendAndReceiveCachedAndSocketData(
    messageRequest: MessageRequest,
    tag: String = "API"
): Flow<Outcome<T>> {
    val messageType = messageRequest.messageType
    // Adapter errors here are outside the try and are thrown to the caller.
    val jsonMessageRequest = jsonAdapter.toJSONObject(
        messageRequest.javaClass,
        messageRequest
    )

    return try {
        val msg = MessageUtil.createSocketMessage(
            messageType = messageType,
            info = jsonMessageRequest
        )
        flow<Outcome<T>> {
            // Uses the defaults: no expected response type, authentication required.
            emit(sendAndReceiveData<T>(msg))
        }
    } catch (e: Exception) {
        log.e(tag, "Failed $messageType", e)
        flow<Outcome<T>> {
            emit(Failure("Failed $messageType: ${e.message}", throwable = e))
        }
    }
}
//endregion
