/*
 * Turns a one-shot request callback into a single value on a producer scope. The value is a
 * Failure, an ApiSuccess or a Success, and the channel is then closed, which lets the awaitClose
 * in defaultSendAndReceiveFlowDataInlined return.
 */
package life.league.networking.socket.actions

import kotlinx.coroutines.channels.ProducerScope
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.utils.Logger
import org.json.JSONObject

internal class DefaultFlowCallback(
    inlineDeserialize: Boolean,
    private val producerScope: ProducerScope<Any?>
) : RequestCallback<Any>(inlineDeserialize) {

    /**
     * Set only in onJsonSuccess; while it is null, onSuccess sends a plain Success.
     */
    var jsonResponse: JSONObject? = null

    override fun onFailure(errorResponse: String?) {
        // A null error becomes an empty string, so a Failure always carries text.
        producerScope.trySend(Failure(errorResponse ?: ""))
        producerScope.close()
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        // Stored before delegating so it is already set if the base class calls onSuccess.
        jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(response: Any) {
        jsonResponse?.let {
            producerScope.trySend(ApiSuccess(response, it))
        } ?: run {
            producerScope.trySend(Success(response))
        }
        // Closing ends the awaitClose suspension once the single result is sent.
        producerScope.close()
    }
}
