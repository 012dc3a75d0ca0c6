/*
 * Turns network outcomes into observable states: a Success is emitted downstream as Loaded with
 * its payload, and a Failure as Failed with its error response.
 */
package life.league.healthjourney.programs.library

import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

// Maps each Outcome to a Loaded or Failed state for the downstream collector.
internal class SpecialMapCollector<T : Any>(
  private val downstream: FlowCollector<State<T>>,
) : FlowCollector<Outcome<T>> {
  override suspend fun emit(value: Outcome<T>) {
    when (value) {
      is Success -> {
        // Calling the Success as a function yields its payload.
        downstream.emit(Loaded(value()))
      }
      is Failure -> {
        downstream.emit(Failed(value.errorResponse))
      }
    }
  }
}
