package life.league.core.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * Identity overload: success values are passed through unchanged.
 */
inline fun <reified T> Flow<Outcome<T>>.asStateIn(
    scope: CoroutineScope,
): StateFlow<State<T>> = asStateIn(scope) { it }

// Failures become Failed, successes become Loaded with the value passed through onSuccess.
inline fun <reified T, R> Flow<Outcome<T>>.asStateIn(
    scope: CoroutineScope,
    crossinline onSuccess: (T) -> R,
): StateFlow<State<R>> = map<Outcome<T>, State<R>> { outcome ->
    when (outcome) {
        is Failure -> Failed(outcome.errorResponse, outcome.throwable)
        is Success -> Loaded(onSuccess(outcome()))
    }
}.stateIn(scope, SharingStarted.Eagerly, Loading())

/**
 * Returns the launched Job, so callers can cancel collection independently of the scope.
 */
inline fun <T> Flow<T>.collectAsync(
    scope: CoroutineScope,
    crossinline block: (T) -> Unit
) = scope.launch {
    this@collectAsync.collect {
        block(it)
    }
}

fun <T, R> flatMapState(
    latest: T,
    transform: suspend (T) -> Flow<R>,
): Flow<State<R>> {
    return channelFlow {
        // Loading is sent before transform runs, so collectors see it even while transform
        // suspends.
        send(Loading())
        val flow = transform(latest)
        // Closes the channel once the first state has been sent.
        state(flow).collect {
            send(it)
            close()
        }
        // If state(flow) completes without emitting, nothing closes the channel, and this suspends
        // until the collector cancels.
        awaitClose()
    }
}
