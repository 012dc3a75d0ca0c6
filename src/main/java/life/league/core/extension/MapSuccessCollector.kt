package life.league.core.extension

import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.Loaded
import life.league.core.observable.State

internal class MapSuccessCollector<T, R>(
    private val collector: FlowCollector<State<R>>,
    private val onSuccess: (T) -> R
) : FlowCollector<State<T>> {

    override suspend fun emit(value: State<T>) {
        // Any state other than Loaded carries no data and is passed on as is
        @Suppress("UNCHECKED_CAST")
        val newState: State<R> = if (value is Loaded) {
            // onSuccess runs inside emit, so an exception thrown by it aborts collection of the
            // source flow.
            Loaded(onSuccess(value.data))
        } else {
            // The cast holds only while no other State subtype carries a T value.
            value as State<R>
        }
        collector.emit(newState)
    }

}
