/*
 * Holds an API, a JSON payload, a response message type and an authentication flag; its suspending
 * invoke on a ProducerScope has an empty body.
 */
package life.league.networking.socket.actions

import kotlinx.coroutines.channels.ProducerScope
import life.league.networking.socket.API
import org.json.JSONObject

internal class EmptySendAndReceiveFlowDataBlock(
    private val thisSendAndReceiveFlowData: API,
    private val json: JSONObject,
    private val responseMessageType: String,
    private val requiresAuthentication: Boolean
) {
    suspend operator fun ProducerScope<*>.invoke() {
    }
}
