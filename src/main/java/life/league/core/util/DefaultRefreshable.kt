/*
 * Signals refresh requests through a rendezvous channel; trySend drops a request when no collector
 * is waiting to receive it.
 */
package life.league.core.util

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class DefaultRefreshable: Refreshable {

    private val channel = Channel<Unit>()
    override val refreshFlow: Flow<Unit> = channel.receiveAsFlow()

    override fun refresh() {
        channel.trySend(Unit)
    }
}
