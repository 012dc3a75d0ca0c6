/*
 * Delivers a live socket response into a producer channel: each outcome, success or failure, is
 * sent once and the channel is then closed, which releases the loader's awaitClose.
 */
package life.league.healthjourney.programs.api

import kotlinx.coroutines.channels.ProducerScope
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import org.json.JSONObject

internal class CuratedCarouselsSocketCallback(
    showAlerts: Boolean,
    private val requiresAuthentication: Boolean,
    private val api: API,
    private val request: String,
    private val scope: ProducerScope<Any>
) : RequestCallback(showAlerts) {
    var jsonResponse: JSONObject? = null

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(response: Any?) {
        val success: Any = jsonResponse?.let { ApiSuccess(response, it) } ?: Success(response)
        // Only authenticated responses that carry their JSON, i.e. ApiSuccess, are written to the
        // cache for later reads.
        if (requiresAuthentication && success is ApiSuccess<*>) {
            api.cacheResponse(request, success)
        }
        scope.trySend(success)
        // Closing ends the flow; the loader's awaitClose then cancels the scope.
        scope.close()
    }

    override fun onFailure(errorResponse: String?) {
        scope.trySend(Failure(errorResponse = errorResponse.orEmpty()))
        // An absent error text becomes an empty string.
        scope.close()
    }
}
