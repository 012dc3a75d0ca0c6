/*
 * Turns a callback-based socket request into a suspending call that yields an Outcome for the
 * programs and challenges stack. The parameters become a JSON body wrapped in a socket message,
 * which the API sends with authentication. The callback then resumes the coroutine with Failure,
 * with ApiSuccess when the raw JSON was captured, or with Success otherwise. Cancelling the
 * coroutine cancels the pending request, and other exceptions are logged and returned as Failure.
 */
package life.league.healthjourney.experience.data.datasources

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import life.league.healthjourney.experience.data.models.response.ProgramsAndChallengesStackResponse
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

class ProgramsAndChallengesWidgetDataSource(private val api: API) {
    suspend fun getProgramsAndChallengesData(
        messageType: String,
        params: Map<String, String>
    ): Outcome<ProgramsAndChallengesStackResponse> {
        // Each key and value of params becomes a string field of the request body.
        val data = JSONObject(params)
        return try {
            val message = MessageUtil.createSocketMessage(messageType, data)
            // Suspends until one callback resumes the continuation. Each resume is wrapped so that
            // an exception from it, such as one from resuming twice, is logged instead of escaping
            // into the socket callback.
            suspendCancellableCoroutine<Outcome<ProgramsAndChallengesStackResponse>> { continuation ->
                val cancellable = api.sendAndReceiveDataCancellable(
                    json = message,
                    responseMessageType = null,
                    requiresAuthentication = true,
                    callback = object : RequestCallback<ProgramsAndChallengesStackResponse>(true) {
                        // Set before super.onJsonSuccess runs, so the raw object is already
                        // available if that call leads to onSuccess. It stays null if onSuccess is
                        // reached without it.
                        var jsonResponse: JSONObject? = null
                        override fun onFailure(errorResponse: String?) {
                            // A null error text becomes an empty string, so Failure always gets a
                            // message.
                            val result = Failure(errorResponse ?: "")
                            try {
                                continuation.resume(result)
                            } catch (ex: Exception) {
                                api.log.e(
                                    "API",
                                    "API.sendAndReceiveData unable to resume continuation. RequestType: ${message.optString("message_type")}",
                                    ex,
                                    true
                                )
                            }
                        }

                        override fun onJsonSuccess(
                            jsonAdapter: JsonAdapter,
                            jsonObject: JSONObject,
                            logger: Logger
                        ) {
                            jsonResponse = jsonObject
                            super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                        }

                        override fun onSuccess(response: ProgramsAndChallengesStackResponse) {
                            // With captured JSON, the result carries both the parsed response and
                            // the raw object. Otherwise it is a plain Success.
                            val result = jsonResponse?.let {
                                ApiSuccess(response, it)
                            } ?: Success(response)
                            try {
                                continuation.resume(result)
                            } catch (ex: Exception) {
                                api.log.e(
                                    "API",
                                    "API.sendAndReceiveData unable to resume continuation. RequestType: ${message.optString("message_type")}",
                                    ex,
                                    true
                                )
                            }
                        }
                    },
                    sensitive = false
                )
                // Registered once the request is sent, so cancelling the coroutine also cancels
                // the socket request.
                continuation.invokeOnCancellation { cancellable.cancel() }
            }
        } catch (e: CancellationException) {
            // Cancellation is only recorded as a warning breadcrumb and then rethrown, so it still
            // reaches the caller's coroutine.
            val errorMessage = "API.sendAndReceiveData cancelled - $messageType: ${e.message}"
            api.log.breadcrumb(BreadcrumbLevel.WARNING, "API-Websocket", errorMessage)
            Failure(errorMessage, throwable = e)
            throw e
        } catch (e: Exception) {
            // Any other exception from the try block is logged as an error and returned as a
            // Failure carrying the message and the cause.
            val errorMessage = "API.sendAndReceiveData failed for '$messageType'"
            api.log.e("API", errorMessage, e)
            Failure("$errorMessage: ${e.message}", throwable = e)
        }
    }
}
