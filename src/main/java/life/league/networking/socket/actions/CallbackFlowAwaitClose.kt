/*
 * Packages cancelling a producer scope as a no-argument function, the block shape awaitClose
 * accepts.
 */
package life.league.networking.socket.actions

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class CallbackFlowAwaitClose(private val producerScope: ProducerScope<Any>) : () -> Unit {

    override fun invoke() {
        producerScope.cancel()
    }

}
