/*
 * Bridges callback-style socket requests into suspend functions for the device-authentication and
 * connection-configuration handshakes, and handles what follows a successful or refused
 * authentication. Each suspend function builds a JSON request and suspends in
 * suspendCancellableCoroutine. It resumes with ApiSuccess carrying the raw reply when
 * onJsonSuccess captured one, otherwise with a plain Success, or with a Failure. onAuthenticated
 * moves the shared connection state from Connected to Authenticated and then drains the shared
 * messageQueue. sendAuthenticationFromQueue pulls one queued authenticate_jwt message out ahead of
 * the rest, and onUnauthorized re-authenticates inside apiScope.
 */
package life.league.networking.socket.actions

import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.models.AuthInfo
import life.league.networking.socket.API
import life.league.networking.socket.WebSocketConnectionState
import life.league.networking.utils.Logger
import org.json.JSONException
import org.json.JSONObject

/**
 * Returns null unless the state is Connected, which lets updateConnectionState refuse the
 * transition; the session id is carried over from the Connected state.
 */
private fun toAuthenticatedState(userId: String, currentState: WebSocketConnectionState): WebSocketConnectionState? {
	return (currentState as? WebSocketConnectionState.Connected)?.let {
		WebSocketConnectionState.Authenticated(it.sessionId, userId)
	}
}

suspend fun API.authenticateDevice(deviceToken: String): Outcome<AuthInfo> {
	log.d("API", "Connected to web socket, configuring connection...")

	val data = JSONObject()
	try {
		data.put("message_type", "authenticate_device")

		val info = JSONObject()
		info.put("device_token", deviceToken)
		info.put("api_version", 1)
		data.put("info", info)
	}
	catch (e: JSONException) {
		val errorMessage = "Error authenticating device: $e"
		// Only the logged copy has the device token replaced with "..."; the returned Failure
		// keeps the full message text.
		log.e("API", errorMessage.replace(deviceToken, "..."), e, true)
		return Failure(errorMessage, throwable = e)
	}

	return suspendCancellableCoroutine { continuation ->
		val cancellationResponse = sendAndReceiveDataCancellable(
			data,
			null,
			false,
			object : RequestCallback<AuthInfo>(true) {
				// Holds the raw reply captured in onJsonSuccess; if it is still null when
				// onSuccess runs, the caller gets a plain Success instead of ApiSuccess.
				var jsonResponse: JSONObject? = null

				override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
					jsonResponse = jsonObject

					super.onJsonSuccess(jsonAdapter, jsonObject, logger)
				}

				override fun onSuccess(successResponse: AuthInfo) {
					val response = jsonResponse?.let { json -> ApiSuccess(successResponse, json) } ?: Success(successResponse)
					try {
						// Resuming an already-resumed continuation throws IllegalStateException,
						// so a repeated callback is logged instead of propagating into the
						// socket's calling thread.
						continuation.resume(response)
					}
					catch (e: Exception) {
						log.e("API", "API.sendAndReceiveData unable to resume continuation. RequestType: ${data.optString("message_type")}", e, true)
					}
				}

				override fun onFailure(errorResponse: String?) {
					// A null error text becomes a Failure with an empty message.
					val failure = Failure(errorResponse ?: "")
					try {
						continuation.resume(failure)
					}
					catch (e: Exception) {
						log.e("API", "API.sendAndReceiveData unable to resume continuation. RequestType: ${data.optString("message_type")}", e, true)
					}
				}
			},
			true
		)
		// Cancelling the awaiting coroutine also cancels the pending send/receive.
		continuation.invokeOnCancellation {
			cancellationResponse.cancel()
		}
	}
}

/**
 * Uses the same suspend bridge as authenticateDevice. Unlike that function, it logs the whole
 * payload before sending, since this payload carries no token.
 */
suspend fun API.configureConnection(): Outcome<Empty> {
	log.d("API", "Connected to web socket, configuring connection...")

	val data = JSONObject()
	try {
		data.put("message_type", "configure_connection")

		val info = JSONObject()
		// The zone id and locale tag come from the device defaults at call time, for example
		// "America/Toronto" and "en-CA".
		info.put("tz_name", TimeZone.getDefault().id)
		info.put("client_platform", "android")
		info.put("client_version", appVersion)
		info.put("tenant_id", tenantId)
		info.put("locale", Locale.getDefault().toLanguageTag())
		data.put("info", info)
	}
	catch (e: JSONException) {
		val errorMessage = "Error configuring connection: $e"
		log.e("API", errorMessage, e, true)
		return Failure(errorMessage, throwable = e)
	}

	log.d("API", "Sending data: $data")
	return suspendCancellableCoroutine { continuation ->
		val cancellationResponse = sendAndReceiveDataCancellable(
			data,
			null,
			false,
			object : RequestCallback<Empty>(true) {
				var jsonResponse: JSONObject? = null

				override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
					jsonResponse = jsonObject

					super.onJsonSuccess(jsonAdapter, jsonObject, logger)
				}

				override fun onSuccess(successResponse: Empty) {
					val response = jsonResponse?.let { json -> ApiSuccess(successResponse, json) } ?: Success(successResponse)
					try {
						continuation.resume(response)
					}
					catch (e: Exception) {
						log.e("API", "API.sendAndReceiveData unable to resume continuation. RequestType: ${data.optString("message_type")}", e, true)
					}
				}

				override fun onFailure(errorResponse: String?) {
					val failure = Failure(errorResponse ?: "")
					try {
						continuation.resume(failure)
					}
					catch (e: Exception) {
						log.e("API", "API.sendAndReceiveData unable to resume continuation. RequestType: ${data.optString("message_type")}", e, true)
					}
				}
			},
			false
		)
		continuation.invokeOnCancellation {
			cancellationResponse.cancel()
		}
	}
}

internal fun API.onAuthenticated() {
	log.d("API", "... successfully authenticated!")
	// The Authenticated state needs a user id; without one, the state and the queue are both left
	// untouched.
	val userId = authenticator.userId
	if (userId == null) {
		log.e("API", "onAuthenticated called but userId is null. Ignoring authentication.", null, true)
		return
	}

	// A false result means the transform returned null, so the state was not Connected and nothing
	// is sent.
	if (!updateConnectionState { state -> toAuthenticatedState(userId, state) }) {
		log.e("API", "Failed to transition to Authenticated - not in Connected state. Ignoring authentication.", null, true)
		return
	}

	var hasSentMessage = false

	while (messageQueue.isNotEmpty()) {
		val message = messageQueue.poll()

		// poll can still return null if another thread empties the queue between the isNotEmpty
		// check and the poll.
		if (message == null) continue

		// Skip open_conversation messages once another queued message has been sent
		val isOpenConversation = message.contains("\"message_type\":\"open_conversation\"")
		// An open_conversation message is sent only when nothing else has been sent yet in this
		// drain. For a queue of [open_conversation A, send_message, open_conversation B], A and
		// send_message are sent and B is dropped. The match expects compact JSON without spaces
		// around the colon.
		if (isOpenConversation && hasSentMessage) {
			continue
		}

		log.d("API", "Sending data from queue: $message")
		sendData(message)
		hasSentMessage = true
	}
}

fun API.onUnauthorized(callback: RequestCallback<Empty>? = null) {
	// Returns immediately; the callback is invoked later from a coroutine in apiScope, and the
	// outcome is lost if no callback is given.
	apiScope.launch {
		val reAuthenticated = authenticator.refreshAndAuthenticateSession(this@onUnauthorized)

		if (reAuthenticated) {
			callback?.onSuccess(Empty)
		}
		else {
			callback?.onFailure("Failed to authenticate session")
		}
	}
}

/**
 * Sends JWT authentication from the message queue if available.
 *
 * @return Success if authentication was found and sent, Failure otherwise
 */
internal fun API.sendAuthenticationFromQueue(): Outcome<Empty> {
	// Only the first message containing authenticate_jwt anywhere in its text is sent. Removing it
	// through the iterator keeps a later onAuthenticated drain from sending it again. It is sent
	// with requiresAuthentication = false because it is the message that performs authentication.
	// Any exception raised while iterating is turned into a Failure.
	return try {
		val iterator = messageQueue.iterator()
		while (iterator.hasNext()) {
			val message = iterator.next()
			if (message.contains("authenticate_jwt")) {
				log.d("API", "Found authenticate_jwt message in queue. Sending...")
				iterator.remove()
				sendData(message, requiresAuthentication = false)
				return Success(Empty)
			}
		}

		Failure("No authenticate_jwt message found in queue")
	}
	catch (e: Exception) {
		Failure("Exception while searching queue: ${e.message}", throwable = e)
	}
}
