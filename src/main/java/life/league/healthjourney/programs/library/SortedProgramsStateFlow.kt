/*
 * Shows an Outcome flow as a State flow by passing each upstream item through a
 * SortedProgramsStateCollector that wraps the caller's collector.
 */
package life.league.healthjourney.programs.library

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.State
import life.league.networking.callback.Outcome

class SortedProgramsStateFlow<T : Any>(private val upstream: Flow<Outcome<T>>) : Flow<State<T>> {
    override suspend fun collect(collector: FlowCollector<State<T>>) {
        // Every collect call gets a new collector instance.
        upstream.collect(collector = SortedProgramsStateCollector(downstream = collector))
    }
}
