/*
 * Sends the request with a FlowCallback bound to this scope. It then suspends until the callback
 * closes the channel or the collector cancels.
 */
package life.league.networking.socket.actions

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import life.league.networking.socket.API
import org.json.JSONObject

internal suspend inline fun ProducerScope<Any?>.sendAndReceiveFlowDataInlined(
    api: API,
    json: JSONObject,
    responseMessageType: String,
    requiresAuthentication: Boolean
) {
    api.sendAndReceiveDataImpl(
        json,
        responseMessageType,
        requiresAuthentication,
        FlowCallback(true, this)
    )

    // Keeps the producer alive until the callback's close call arrives.
    awaitClose(FlowAwaitCloseAction(this))
}
