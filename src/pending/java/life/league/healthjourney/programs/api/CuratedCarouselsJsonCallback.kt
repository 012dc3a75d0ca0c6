/*
 * Bridges a RequestCallback to a coroutine continuation so a cached JSON object can be decoded
 * through the normal callback path and resumed as a Success value.
 */
package life.league.healthjourney.programs.api

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.utils.Logger
import org.json.JSONException
import org.json.JSONObject

internal class CuratedCarouselsJsonCallback(
    showAlerts: Boolean,
    private val cont: Continuation<Any?>
) : RequestCallback(showAlerts) {
    var jsonResponse: JSONObject? = null

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        // Stored before delegating so that onSuccess, when reached, wraps the result with its
        // source JSON as an ApiSuccess.
        jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(response: Any?) {
        val success: Success<Any?> = jsonResponse?.let { ApiSuccess(response, it) } ?: Success(response)
        cont.resume(success)
    }

    override fun onFailure(errorResponse: String?) {
        // Failure is reported by throwing rather than by resuming the continuation.
        throw JSONException(Failure(errorResponse = errorResponse.orEmpty()).errorResponse)
    }
}
