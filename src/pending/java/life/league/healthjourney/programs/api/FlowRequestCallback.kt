/*
 * A RequestCallback that sends one request's outcome into a producer channel, then closes it.
 * onJsonSuccess records the raw JSON before delegating to the base class. onSuccess sends an
 * ApiSuccess that pairs the response with that JSON, or a plain Success if none was recorded.
 * onFailure sends a Failure, turning a null message into an empty string.
 */
package life.league.healthjourney.programs.api

import kotlinx.coroutines.channels.ProducerScope
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.utils.Logger
import org.json.JSONObject

class FlowRequestCallback(
    requiresAuthentication: Boolean,
    private val scope: ProducerScope<Any?>
) : RequestCallback(requiresAuthentication) {
    var jsonResponse: JSONObject? = null

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        this.jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onFailure(errorResponse: String?) {
        scope.trySend(Failure(errorResponse.orEmpty()))
        scope.close()
    }

    override fun onSuccess(response: Any?) {
        val successResponse =
            jsonResponse?.let { ApiSuccess(response, it) } ?: Success(response)
        // Closing right after sending makes this the last element the collector receives.
        scope.trySend(successResponse)
        scope.close()
    }
}
