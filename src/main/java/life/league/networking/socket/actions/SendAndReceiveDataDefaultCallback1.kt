/*
 * Turns the outcome of a socket request into the value a suspended caller resumes with. A failure
 * resumes normally with a Failure rather than an exception, and a success resumes with ApiSuccess
 * or Success. A resume that throws is logged instead of passed back to whoever invoked the
 * callback.
 */
package life.league.networking.socket.actions

import kotlinx.coroutines.CancellableContinuation

import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.utils.Logger

import org.json.JSONObject

internal class SendAndReceiveDataDefaultCallback1(
    jsonRequired: Boolean,
    private val continuation: CancellableContinuation<Any?>,
    private val api: API,
    private val json: JSONObject,
) : RequestCallback<Any>(jsonRequired) {

    /**
     * Filled by onJsonSuccess before the base class continues, so that onSuccess can attach the
     * source JSON.
     */
    var jsonResponse: JSONObject? = null

    override fun onFailure(errorResponse: String?) {
        val failure = Failure(
            errorResponse = errorResponse.orEmpty(),
        )
        try {
            continuation.resumeWith(Result.success(failure))
        } catch (e: Exception) {
            // Resuming a continuation that was already resumed throws; the error is logged with
            // the request's message_type, which is empty if the key is absent, and is sent to the
            // crash reporter.
            api.log.e(
                tag = "API",
                string = "API.sendAndReceiveData unable to resume continuation. RequestType: ${json.optString("message_type")}",
                th = e,
                logToCrashReporter = true
            )
        }
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(response: Any) {
        // If JSON {"a":1} was seen first, response R yields ApiSuccess(R, that JSON); with no JSON
        // step it yields Success(R).
        val successValue: Any = jsonResponse?.let { json ->
            ApiSuccess(response, json)
        } ?: Success(response)
        try {
            continuation.resumeWith(Result.success(successValue))
        } catch (e: Exception) {
            api.log.e(
                tag = "API",
                string = "API.sendAndReceiveData unable to resume continuation. RequestType: ${json.optString("message_type")}",
                th = e,
                logToCrashReporter = true
            )
        }
    }

}
