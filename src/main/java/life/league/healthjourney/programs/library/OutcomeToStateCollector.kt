/*
 * Lets a collector of State values receive network Outcome values: each Success becomes Loaded
 * with its data, and each Failure becomes Failed with the error response.
 */
package life.league.healthjourney.programs.library

import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

internal class OutcomeToStateCollector<T : Any>(
    private val downstream: FlowCollector<State<T>>
) : FlowCollector<Outcome<T>> {
    override suspend fun emit(value: Outcome<T>) {
        return downstream.emit(value = when (value) {
            is Success -> Loaded(
                data = value()
            )
            is Failure -> Failed(
                errorMessage = value.errorResponse
            )
        })
    }
}
