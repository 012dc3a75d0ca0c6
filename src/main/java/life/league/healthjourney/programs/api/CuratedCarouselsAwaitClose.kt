/*
 * Cancels the producer scope when invoked, used as an awaitClose handler.
 */
package life.league.healthjourney.programs.api

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class CuratedCarouselsAwaitClose(private val scope: ProducerScope<Any>) : () -> Unit {
    override fun invoke() {
        scope.cancel()
    }
}
