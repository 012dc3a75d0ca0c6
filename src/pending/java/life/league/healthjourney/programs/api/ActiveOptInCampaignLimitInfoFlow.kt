package life.league.healthjourney.programs.api

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import life.league.networking.utils.Logger
import org.json.JSONObject

/**
 * Used for sending the active opt-in campaign limit info request. When a response is received,
 * forwards it to the flow.
 * If there is an error, emits a Failure.
 *
 * @param json the request to be sent
 * @param responseMessageType the associated response to the request
 * @param requiresAuthentication if user is required to send the request
 */
class ActiveOptInCampaignLimitInfoFlow(): ApiSendingFlow<FlowCollector<Any?>.() -> Unit>() {

    /**
     * Sends the request, then suspends until a callback closes the channel. Exactly one result is
     * sent: a Failure or a Success.
     */
    override suspend fun ProducerScope<Any?>.sendRequest(
        api: API,
        json: JSONObject,
        responseMessageType: String,
        requiresAuthentication: Boolean
    ) {

        api.sendAndReceiveData(
            json,
            responseMessageType,
            requiresAuthentication = requiresAuthentication,
            callback = object : RequestCallback(true) {

                private var jsonResponse: JSONObject? = null

                override fun onFailure(errorResponse: String?) {
                    // A null error becomes an empty string, so a Failure always carries a non-null
                    // message.
                    trySend(Failure(errorResponse = errorResponse ?: ""))
                    close() // End event
                }

                override fun onJsonSuccess(
                    jsonAdapter: JsonAdapter,
                    jsonObject: JSONObject,
                    logger: Logger
                ) {
                    // Capture the jsonObject for our ApiSuccess
                    jsonResponse = jsonObject

                    // jsonResponse is set before this super call, so it is already in place if the
                    // call leads to onSuccess.
                    super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                }

                override fun onSuccess(response: Any?) {
                    // Falls back to a plain Success when no JSON object was captured.
                    trySend(
                        jsonResponse?.let { jsonResponse ->
                            ApiSuccess(
                                content = response,
                                jsonResponse = jsonResponse
                            )
                        } ?: Success<Any?>(content = response)
                    )
                    close() // End event
                }
            }
        )

        // Without this the producer would finish before the callback fires and the response would
        // be lost.
        awaitClose { cancel() }
    }

    override suspend fun FlowCollector<Any?>.emitError(messageType: String, e: Exception) {
        // For example, type "x" and message "timeout" give "Failed x: timeout"; a null message
        // gives "Failed x: null".
        val failure = Failure(errorResponse = "Failed $messageType: ${e.message}", throwable = e)
        emit(failure)
    }

}
