/*
 * Sends the request with a DefaultFlowCallback bound to this scope. It then suspends until that
 * callback closes the channel or the collector cancels.
 */
package life.league.networking.socket.actions

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import life.league.networking.socket.API
import org.json.JSONObject

internal suspend inline fun ProducerScope<Any?>.defaultSendAndReceiveFlowDataInlined(
    api: API,
    json: JSONObject,
    responseMessageType: String,
    requiresAuthentication: Boolean
) {
    api.sendAndReceiveDataImpl(
        json,
        responseMessageType,
        requiresAuthentication,
        DefaultFlowCallback(true, this)
    )

    // Without awaitClose the producer would finish before the response arrives.
    awaitClose(DefaultFlowAwaitCloseAction(this))
}
