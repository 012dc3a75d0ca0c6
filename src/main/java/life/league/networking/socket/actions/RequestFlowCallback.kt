/*
 * Delivers a request outcome to a producer scope as one value and then closes the channel. A
 * failure becomes a Failure, with null text turned into an empty string. A success becomes an
 * ApiSuccess when JSON was captured, otherwise a Success.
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

internal class RequestFlowCallback(
    inlineDeserialize: Boolean,
    private val producerScope: ProducerScope<Any?>
) : RequestCallback<Any>(inlineDeserialize) {

    /**
     * Written by onJsonSuccess before it delegates to the base class.
     */
    var jsonResponse: JSONObject? = null

    override fun onFailure(errorResponse: String?) {
        producerScope.trySend(Failure(errorResponse ?: ""))
        producerScope.close()
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    /**
     * Closing after sending ends the stream with exactly one item.
     */
    override fun onSuccess(response: Any) {
        jsonResponse?.let {
            producerScope.trySend(ApiSuccess(response, it))
        } ?: run {
            producerScope.trySend(Success(response))
        }
        producerScope.close()
    }
}
