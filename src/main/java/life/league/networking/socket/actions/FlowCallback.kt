/*
 * Turns a one-shot request callback into exactly one value on a producer scope. The value is a
 * Failure, an ApiSuccess with the raw JSON, or a Success, followed by closing the channel. Closing
 * lets the awaitClose in sendAndReceiveFlowDataInlined return.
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

internal class FlowCallback(
    inlineDeserialize: Boolean,
    private val producerScope: ProducerScope<Any?>
) : RequestCallback<Any>(inlineDeserialize) {

    /**
     * Left null unless onJsonSuccess runs, which selects Success over ApiSuccess.
     */
    var jsonResponse: JSONObject? = null

    override fun onFailure(errorResponse: String?) {
        // trySend does not suspend, so the callback thread is never blocked.
        producerScope.trySend(Failure(errorResponse ?: ""))
        producerScope.close()
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        // Recorded before super so a later onSuccess can attach it.
        jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(response: Any) {
        jsonResponse?.let {
            producerScope.trySend(ApiSuccess(response, it))
        } ?: run {
            producerScope.trySend(Success(response))
        }
        producerScope.close()
    }
}
