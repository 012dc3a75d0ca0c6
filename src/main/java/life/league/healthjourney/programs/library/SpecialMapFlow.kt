/*
 * Presents an Outcome flow as a State flow; nothing runs until it is collected, and each
 * collection walks the source through a new SpecialMapCollector.
 */
package life.league.healthjourney.programs.library

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.State
import life.league.networking.callback.Outcome

private class SpecialMapFlow<T : Any>(
  private val source: Flow<Outcome<T>>,
) : Flow<State<T>> {
  override suspend fun collect(collector: FlowCollector<State<T>>) {
    source.collect(SpecialMapCollector<T>(collector))
  }
}
