/*
 * Maps the data of Loaded states lazily: each collect subscribes to the source through a
 * MapSuccessCollector that applies onSuccess.
 */
package life.league.core.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.State

internal class MapSuccessFlow<T, R>(
    private val source: Flow<State<T>>,
    private val onSuccess: (T) -> R
) : Flow<State<R>> {
    override suspend fun collect(collector: FlowCollector<State<R>>) {
        source.collect(MapSuccessCollector(collector, onSuccess))
    }
}
