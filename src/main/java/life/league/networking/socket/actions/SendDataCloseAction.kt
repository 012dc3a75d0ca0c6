/*
 * Callable action that, when invoked, cancels the producer scope and so ends its flow.
 */
package life.league.networking.socket.actions

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class SendDataCloseAction(private val flow: ProducerScope<Any?>) : () -> Unit {

    override fun invoke() {
        flow.cancel()
    }
}
