/*
 * Delivers the live socket response into the producer channel of sendAndReceiveCachedAndSocketData
 * as a single outcome, then closes the channel, which ends that function's awaitClose. Raw JSON is
 * captured before the base class parses it, so that a success can be wrapped as ApiSuccess.
 */
package life.league.healthjourney.activities.legacy.data.api

import kotlinx.coroutines.channels.ProducerScope
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import org.json.JSONObject

class SocketResponseCallback(
    useCache: Boolean,
    private val requiresAuthentication: Boolean,
    private val api: API,
    private val request: String,
    private val producer: ProducerScope<Outcome<*>>,
) : RequestCallback(useCache) {

    var jsonResponse: JSONObject? = null

    override fun onFailure(errorResponse: String?) {
        producer.trySend(Failure(errorResponse.orEmpty()))
        producer.close()
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(response: Any?) {
        val outcome = jsonResponse?.let { ApiSuccess(response, it) }
            ?: Success(response)

        // Only authenticated requests whose raw JSON was captured are cached, keyed by the same
        // request string that was passed to getCacheKey.
        if (requiresAuthentication && outcome is ApiSuccess<*>) {
            api.cacheResponse(request, outcome)
        }

        producer.trySend(outcome)
        producer.close()
    }
}
