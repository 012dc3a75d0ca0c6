/*
 * Bridges a request callback to a suspended coroutine: failure resumes the continuation with a
 * JSONException holding the error text, and success resumes it with an outcome.
 */
package life.league.networking.socket.actions

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.utils.Logger

import org.json.JSONException
import org.json.JSONObject

internal class CachedDataCallbackCont(enableDebugLogs: Boolean, private val cont: Continuation<Any?>) : RequestCallback<Any>(enableDebugLogs) {

    /**
     * Raw response JSON captured in onJsonSuccess; when set, onSuccess returns ApiSuccess with it,
     * otherwise plain Success.
     */
    var jsonResponse: JSONObject? = null

    override fun onFailure(errorResponse: String?) {
        cont.resumeWithException(JSONException(Failure(errorResponse.orEmpty()).errorResponse))
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        // Stored before the base call so it is already set if that call reaches onSuccess.
        jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(response: Any) {
        val success = jsonResponse?.let { ApiSuccess(response, it) } ?: Success(response)
        cont.resume(success)
    }
}
