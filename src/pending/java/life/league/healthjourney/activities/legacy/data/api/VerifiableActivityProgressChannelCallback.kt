/*
 * Delivers one request's result as a single message on a producer channel and then closes that
 * channel, which lets the awaiting producer finish. onJsonSuccess keeps the raw JSON before
 * delegating, so a later onSuccess can send an ApiSuccess that pairs the response with that JSON;
 * without the JSON, a plain Success is sent.
 */
package life.league.healthjourney.activities.legacy.data.api

import kotlinx.coroutines.channels.ProducerScope
import org.json.JSONObject
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.utils.Logger

internal class VerifiableActivityProgressChannelCallback(
	requiresAuth: Boolean,
	private val requiresAuthentication: Boolean,
	private val api: API,
	private val request: String,
	private val callbackFlow: ProducerScope<Any>
) : RequestCallback(requiresAuth) {

	var jsonResponse: JSONObject? = null

	override fun onFailure(errorResponse: String?) {
		val failure = Failure(errorResponse = errorResponse.orEmpty())
		callbackFlow.trySend(failure)
		callbackFlow.close()
	}

	override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
		jsonResponse = jsonObject
		super.onJsonSuccess(jsonAdapter, jsonObject, logger)
	}

	override fun onSuccess(response: Any?) {
		val success = jsonResponse?.let { ApiSuccess(response, it) } ?: Success(response)
		// Only an ApiSuccess is cached, and only when requiresAuthentication is set; requiresAuth
		// is just passed on to the superclass.
		if (requiresAuthentication && success is ApiSuccess) {
			api.cacheResponse(request, success)
		}
		callbackFlow.trySend(success)
		callbackFlow.close()
	}
}
