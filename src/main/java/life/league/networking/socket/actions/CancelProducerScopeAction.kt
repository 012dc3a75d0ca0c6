/*
 * A function object that cancels the wrapped producer scope each time it is invoked.
 */
package life.league.networking.socket.actions

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

private class CancelProducerScopeAction(private val producerScope: ProducerScope<*>) : () -> Unit {
    override fun invoke() {
        producerScope.cancel()
    }
}
