/*
 * Bridges a socket RequestCallback to a suspended coroutine, delivering every reply as a value
 * through the continuation. Failures are also resumed successfully, as a Failure object, rather
 * than being thrown. onJsonSuccess records the raw JSON so that onSuccess can wrap the response as
 * an ApiSuccess, falling back to a plain Success when no JSON arrived. If resuming throws, the
 * exception is logged with the request's message_type instead of propagating.
 */
package life.league.healthjourney.activities.legacy.data.api

import kotlin.coroutines.Continuation

import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.utils.Logger

import org.json.JSONObject

class CompleteHealthJourneyActivityCallback(

    callbackFlag: Boolean,

    private val continuation: Continuation<Any?>,

    private val api: API,

    private val json: JSONObject,

    ) : RequestCallback(callbackFlag) {

    var jsonResponse: JSONObject? = null

    override fun onFailure(errorResponse: String?) {
        val failure =
            Failure(errorResponse ?: "")
        try {
            continuation.resumeWith(Result.success(failure))
        } catch (ex: Exception) {
            api.log.e(
                "API",
                "API.sendAndReceiveData unable to resume continuation. RequestType: ${json.getString("message_type")}",
                ex,
                true
            )
        }
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        // This is stored before delegating to super, so onSuccess can use it if the base handler
        // calls it.
        jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(response: Any?) {
        val success =
            jsonResponse?.let { ApiSuccess(response, it) } ?: Success(response)
        try {
            continuation.resumeWith(Result.success(success))
        } catch (ex: Exception) {
            api.log.e(
                "API",
                "API.sendAndReceiveData unable to resume continuation. RequestType: ${json.getString("message_type")}",
                ex,
                true
            )
        }
    }
}
