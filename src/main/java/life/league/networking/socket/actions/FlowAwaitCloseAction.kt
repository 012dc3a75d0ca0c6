/*
 * Passed to awaitClose by sendAndReceiveFlowDataInlined; invoking it cancels the wrapped producer
 * scope.
 */
package life.league.networking.socket.actions

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class FlowAwaitCloseAction(private val producerScope: ProducerScope<*>) : () -> Unit {
    override fun invoke() {
        producerScope.cancel()
    }
}
