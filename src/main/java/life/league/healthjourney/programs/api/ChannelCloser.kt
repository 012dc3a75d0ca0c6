/*
 * Wraps a producer scope as a no-argument function that cancels that scope when invoked.
 */
package life.league.healthjourney.programs.api

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

private class ChannelCloser(private val scope: ProducerScope<Any?>) : () -> Unit {
    override fun invoke() {
        scope.cancel()
    }
}
