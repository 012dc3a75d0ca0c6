/*
 * Bridges a request callback to a flow producer: each path sends one outcome to the channel and
 * then closes it, optionally caching successful authenticated responses.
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

internal class CachedDataCallbackFlow(
    enableDebugLogs: Boolean,
    private val requiresAuthentication: Boolean,
    private val api: API,
    private val request: String,
    private val flow: ProducerScope<Any?>,
) : RequestCallback<Any>(enableDebugLogs) {

    var jsonResponse: JSONObject? = null

    override fun onFailure(errorResponse: String?) {
        // A null error becomes an empty message in the Failure.
        flow.trySend(Failure(errorResponse.orEmpty()))
        flow.close()
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        // Stored before the base call so onSuccess can wrap it into ApiSuccess if that call
        // reaches it.
        jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(response: Any) {
        val success = jsonResponse?.let { ApiSuccess(response, it) } ?: Success(response)
        // Only authenticated requests whose raw JSON was captured are handed to the API cache with
        // the request string.
        if (requiresAuthentication && success is ApiSuccess) api.cacheResponse(request, success)

        flow.trySend(success)
        flow.close()
    }
}
