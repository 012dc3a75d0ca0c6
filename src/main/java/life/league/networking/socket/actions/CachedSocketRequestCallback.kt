/*
 * Feeds one socket response into a callback flow's producer scope and then closes that scope, so
 * the flow ends after a single value. Authenticated responses that arrived with JSON are also
 * handed to the API's response cache, keyed by the request string.
 */
package life.league.networking.socket.actions

import kotlinx.coroutines.channels.ProducerScope

import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.utils.Logger

import org.json.JSONObject

internal class CachedSocketRequestCallback(
    jsonRequired: Boolean,
    private val requiresAuthentication: Boolean,
    private val api: API,
    private val request: String,
    private val producerScope: ProducerScope<Any>
) : RequestCallback<Any>(jsonRequired) {

    /**
     * Kept from onJsonSuccess so that onSuccess can pair the parsed value with its source JSON.
     */
    var jsonResponse: JSONObject? = null

    override fun onFailure(errorResponse: String?) {
        val failure = Failure(errorResponse.orEmpty())
        // trySend does not suspend, so the failure is offered and the scope is closed right after
        // it.
        producerScope.trySend(failure)
        producerScope.close()
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(response: Any) {
        val successValue: Any = jsonResponse?.let { json ->
            ApiSuccess(response, json)
        } ?: Success(response)
        // Only ApiSuccess values carry JSON, so a plain Success is never cached, even for
        // authenticated requests.
        if (requiresAuthentication && successValue is ApiSuccess<*>) {
            api.cacheResponse(
                request = request,
                response = successValue
            )
        }
        producerScope.run {
            trySend(successValue)
            close()
        }
    }
}
