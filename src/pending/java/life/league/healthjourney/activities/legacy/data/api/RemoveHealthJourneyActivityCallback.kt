/*
 * Turns a RequestCallback outcome into the resumption of a suspended coroutine for the
 * remove-activity request. Failures resume with a Failure. Successes resume with ApiSuccess when a
 * JSON body was captured first, and with Success otherwise. Errors from resuming are logged with
 * the request's message_type rather than rethrown.
 */
package life.league.healthjourney.activities.legacy.data.api

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import org.json.JSONObject

internal class RemoveHealthJourneyActivityCallback(
    logErrors: Boolean,
    private val continuation: CancellableContinuation<Any?>,
    private val api: API,
    private val json: JSONObject,
) : RequestCallback(logErrors) {

    /**
     * Filled by onJsonSuccess, and stays null for responses that never pass through it.
     */
    var jsonResponse: JSONObject? = null

    override fun onFailure(errorResponse: String?) {
        try {
            // A null error response becomes an empty string.
            continuation.resume(Failure(errorResponse.orEmpty()))
        } catch (e: Exception) {
            api.log.e(
                "API",
                "API.sendAndReceiveData unable to resume continuation. RequestType: ${json.getString("message_type")}",
                e,
                true
            )
        }
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        // Stored before calling super, so the raw object is already set if the superclass goes on
        // to call onSuccess.
        this.jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(response: Any?) {
        val callback = if(jsonResponse != null) {
            ApiSuccess(response, jsonResponse!!)
        } else {
            Success(response)
        }
        try {
            continuation.resume(callback)
        } catch (e: Exception) {
            api.log.e(
                "API",
                "API.sendAndReceiveData unable to resume continuation. RequestType: ${json.getString("message_type")}",
                e,
                true
            )
        }
    }

}
