/*
 * Requests the health goal programs for one data type category over the socket API and suspends
 * until a reply arrives. The JSON request is built first, with the message type and an info object
 * holding the category id and version 1. If building fails, a Failure is returned and nothing is
 * sent. The request is then sent with a callback: onJsonSuccess keeps the raw JSON, and onSuccess
 * or onFailure resumes the coroutine. Cancelling the coroutine cancels the pending request.
 */
package life.league.dashboard.data.service

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

import life.league.core.util.Log
import life.league.dashboard.data.model.DataTypeProgramsResponse
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveDataCancellable
import life.league.networking.utils.Logger

import org.json.JSONObject

private const val TAG = "LeagueAPI_DashboardDataTypePrograms"

@Suppress("TooGenericExceptionCaught")
suspend fun API.getPrograms(dataTypeId: String): Outcome<DataTypeProgramsResponse> {
    // The request is built before suspending so a put error ends the call early, with the
    // exception attached to the Failure.
    val requestBody = JSONObject()
    try {
        requestBody.put("message_type", "get_health_goal_programs")
        requestBody.put("info", JSONObject().apply {
            put("category_id", dataTypeId)
            put("version", 1)
        })
    } catch (e: Exception) {
        Log.e(TAG, "Failed disconnectDevice", e)
        return Failure(e.message.toString(), throwable = e)
    }

    // Bridges the callback API into this suspend function; the coroutine stays suspended until a
    // callback method calls resume or the caller is cancelled.
    return suspendCancellableCoroutine { continuation ->
        val cancellable = sendAndReceiveDataCancellable(
            requestBody,
            null,
            true,
            object : RequestCallback<DataTypeProgramsResponse>(true) {
                // Holds the raw reply so onSuccess can attach it; it stays null if onJsonSuccess
                // is never reached.
                var jsonResponse: JSONObject? = null

                override fun onFailure(errorResponse: String?) {
                    try {
                        // A null error text becomes an empty message, so a Failure is still
                        // produced.
                        continuation.resume(Failure(errorResponse ?: ""))
                    } catch (e1: Exception) {
                        // The continuation may already have been resumed or cancelled
                        this@getPrograms.log.e(
                            "API",
                            "API.sendAndReceiveData unable to resume continuation. RequestType: ${requestBody.opt("message_type")}",
                            e1,
                            true
                        )
                    }
                }

                override fun onJsonSuccess(
                    jsonAdapter: JsonAdapter,
                    jsonObject: JSONObject,
                    logger: Logger
                ) {
                    // Stored before calling the parent so the JSON is already set by the time
                    // onSuccess may run.
                    jsonResponse = jsonObject
                    super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                }

                override fun onSuccess(response: DataTypeProgramsResponse) {
                    // ApiSuccess keeps the raw JSON next to the response.
                    val outcome: Outcome<DataTypeProgramsResponse> = jsonResponse
                        ?.let { ApiSuccess(response, it) }
                        ?: Success(response)

                    try {
                        continuation.resume(outcome)
                    } catch (e1: Exception) {
                        // The continuation may already have been resumed or cancelled
                        this@getPrograms.log.e(
                            "API",
                            "API.sendAndReceiveData unable to resume continuation. RequestType: ${requestBody.opt("message_type")}",
                            e1,
                            true
                        )
                    }
                }

            },
            false
        )
        // If the caller's scope is cancelled, the socket request is cancelled too, so no reply
        // arrives for a coroutine that is gone.
        continuation.invokeOnCancellation {
            cancellable.cancel()
        }
    }
}
