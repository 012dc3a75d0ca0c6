/*
 * Helpers that apply a block only to the data of a Loaded State, while every other State case
 * reaches the result unchanged and recast to the new type.
 */
package life.league.healthjourney.challenges.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import life.league.core.observable.Loaded
import life.league.core.observable.State

@Suppress("UNCHECKED_CAST")
inline fun <T, R> State<T>.mapLoadedTo(block: (T) -> State<R>): State<R> = when (this) {
    is Loaded -> block(data)
    // Any other state is passed through unchanged
    else -> this as State<R>
}

/**
 * Any state that is not Loaded becomes a flow that emits that one state and then completes.
 */
@Suppress("UNCHECKED_CAST")
inline fun <T, R> State<T>.mapLoadedToFlow(block: (T) -> Flow<R>): Flow<R> = when (this) {
    is Loaded -> block(data)
    else -> flowOf(this@mapLoadedToFlow) as Flow<R>
}

inline fun <T> Flow<State<T>>.onLoaded(crossinline block: (T) -> Unit): Flow<State<T>> {
    return this.onEach {
        // Every state is still emitted downstream, so the block only adds a side effect for Loaded
        // values.
        if (it is Loaded) block(it.data)
    }
}
