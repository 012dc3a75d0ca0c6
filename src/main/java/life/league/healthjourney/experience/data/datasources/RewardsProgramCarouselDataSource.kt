/*
 * Sends one socket request built from a message type and string parameters, then suspends until
 * its callback answers, turning that callback into an Outcome of RewardsProgramCarouselResponse.
 * The callback keeps the raw JSON it sees in onJsonSuccess, so onSuccess can return ApiSuccess
 * carrying that JSON, or plain Success when none was captured. Cancelling the coroutine cancels
 * the socket request. A cancellation is logged as a breadcrumb and rethrown, while any other
 * exception is logged and returned as a Failure.
 */
package life.league.healthjourney.experience.data.datasources

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import life.league.healthjourney.experience.data.models.response.RewardsProgramCarouselResponse
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.MessageUtil
import life.league.networking.socket.actions.sendAndReceiveDataCancellable
import life.league.networking.utils.Logger
import life.league.observability.model.BreadcrumbLevel
import org.json.JSONObject

class RewardsProgramCarouselDataSource(
    private val api: API
) {
    /**
     * Each String entry of params becomes a property of the JSON request body, and an empty map
     * gives an empty JSON object. The function returns whatever value onFailure or onSuccess
     * resumes the continuation with.
     */
    suspend fun getRewardsProgramCarouselData(
        messageType: String,
        params: Map<String, String>
    ): Outcome<RewardsProgramCarouselResponse> {
        val requestData = JSONObject(params)
        return try {
            val requestMessage = MessageUtil.createSocketMessage(messageType, requestData)
            suspendCancellableCoroutine { continuation ->
                val callback = object : RequestCallback<RewardsProgramCarouselResponse>(true) {
                    // Only onJsonSuccess sets this. It stays null when that hook does not run
                    // before onSuccess, which makes onSuccess fall back to plain Success.
                    var jsonResponse: JSONObject? = null
                    override fun onJsonSuccess(
                        jsonAdapter: JsonAdapter,
                        jsonObject: JSONObject,
                        logger: Logger
                    ) {
                        jsonResponse = jsonObject
                        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                    }

                    // A null error text becomes an empty Failure message. Resuming is wrapped so
                    // that any exception thrown by resume is logged here instead of propagating
                    // into the socket callback.
                    override fun onFailure(errorResponse: String?) {
                        try {
                            continuation.resume(Failure(errorResponse ?: ""))
                        } catch (e: Exception) {
                            api.log.e(
                                "API",
                                "API.sendAndReceiveData unable to resume continuation. RequestType: ${requestMessage.getString("message_type")}",
                                e,
                                true,
                            )
                        }
                    }

                    override fun onSuccess(response: RewardsProgramCarouselResponse) {
                        // Copied into a local so the null check and the ApiSuccess construction
                        // both see the same value.
                        val jsonResponse = this.jsonResponse
                        try {
                            continuation.resume(
                                if (jsonResponse != null) {
                                    ApiSuccess(response, jsonResponse)
                                } else {
                                    Success(response)
                                }
                            )
                        } catch (e: Exception) {
                            api.log.e(
                                "API",
                                "API.sendAndReceiveData unable to resume continuation. RequestType: ${requestMessage.getString("message_type")}",
                                e,
                                true,
                            )
                        }
                    }
                }
                // The returned handle is what the cancellation hook below cancels, so the socket
                // request stops when the waiting coroutine is cancelled.
                val socketRequest =
                    api.sendAndReceiveDataCancellable(requestMessage, null, true, callback, false)
                continuation.invokeOnCancellation {
                    socketRequest.cancel()
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is logged as a warning breadcrumb and then rethrown, so the caller's
            // coroutine still ends as cancelled and never receives a Failure result.
            val log = "API.sendAndReceiveData cancelled - $messageType: ${e.message}"
            api.log.breadcrumb(BreadcrumbLevel.WARNING, "API-Websocket", log)
            Failure(log, throwable = e)
            throw e
        } catch (e: Exception) {
            // Any other exception from the try block is logged as an error and returned as a
            // Failure whose message ends with the exception's own message.
            val log = "API.sendAndReceiveData failed for '$messageType'"
            api.log.e(tag = "API", string = log, th = e)
            Failure("$log: ${e.message}", throwable = e)
        }
    }

}
