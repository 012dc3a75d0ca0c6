/*
 * Unwraps each Outcome for the wrapped collector: a Success emits the value from invoking it, and
 * a Failure emits null instead.
 */
package life.league.core.extension

import kotlinx.coroutines.flow.FlowCollector
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

internal class FoldNullCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Outcome<*>> {
    override suspend fun emit(value: Outcome<*>) {
        collector.emit(
            when (value) {
                is Success -> value()
                is Failure -> null
            }
        )
    }
}
