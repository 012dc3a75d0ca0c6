/*
 * Bridges a request callback to a coroutine continuation: a success resumes it with the result,
 * wrapped with the raw JSON when a JSON step ran first, while a failure throws instead of
 * resuming.
 */
package life.league.networking.socket.actions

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

internal class CachedResponseCallback(jsonRequired: Boolean, private val cont: Continuation<Any?>) : RequestCallback<Any>(jsonRequired) {

    /**
     * Set only by onJsonSuccess; whether it is present decides which wrapper onSuccess builds.
     */
    var jsonResponse: JSONObject? = null

    override fun onFailure(errorResponse: String?) {
        // A null error text becomes an empty string, and the continuation is not resumed on this
        // path.
        throw JSONException(Failure(errorResponse.orEmpty()).errorResponse)
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(response: Any) {
        jsonResponse?.let { json ->
            val successCallback = ApiSuccess(response, json)
            cont.resume(successCallback)
        } ?: kotlin.run {
            val successCallback = Success(response)
            cont.resume(successCallback)
        }
    }

}
