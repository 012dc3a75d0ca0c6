/*
 * Converts each Outcome into a State and emits it downstream: Success becomes Loaded with its
 * response, and Failure becomes Failed.
 */
package life.league.core.extension

import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

internal class StateCollector(
    private val collector: FlowCollector<State<Any?>>
) : FlowCollector<Outcome<*>> {
    override suspend fun emit(value: Outcome<*>) {
        // Having no else branch, this when relies on Success and Failure covering every Outcome.
        collector.emit(
            when (value) {
                is Success -> Loaded(value.response)
                is Failure -> Failed(value.errorResponse, value.throwable)
            }
        )
    }
}
