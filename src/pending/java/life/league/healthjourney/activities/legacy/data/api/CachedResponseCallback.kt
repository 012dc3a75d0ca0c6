/*
 * Turns a stored JSON response into a coroutine result: the JSON is kept before the base class
 * parses it, and onSuccess resumes the continuation with an ApiSuccess holding the parsed value
 * and the JSON, or with a plain Success if no JSON was kept.
 */
package life.league.healthjourney.activities.legacy.data.api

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

class CachedResponseCallback(
    requiresAuthentication: Boolean,
    private val continuation: Continuation<Any?>,
) : RequestCallback(requiresAuthentication) {

    var jsonResponse: JSONObject? = null

    override fun onFailure(errorResponse: String?) {
        // Throws instead of resuming, so the suspended caller fails;
        // sendAndReceiveCachedAndSocketData catches this and treats the cache as empty.
        throw JSONException(Failure(errorResponse.orEmpty()).errorResponse)
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(response: Any?) {
        continuation.resume(
            jsonResponse?.let { ApiSuccess(response, it) }
                ?: Success(response)
        )
    }
}
