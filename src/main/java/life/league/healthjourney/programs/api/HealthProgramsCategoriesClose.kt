/*
 * Wraps a producer scope as a no-argument function that cancels that scope when it is invoked.
 */
package life.league.healthjourney.programs.api

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

private class HealthProgramsCategoriesClose(private val producerScope: ProducerScope<Any>): () -> Unit {
    override fun invoke() {
        producerScope.cancel()
    }
}
