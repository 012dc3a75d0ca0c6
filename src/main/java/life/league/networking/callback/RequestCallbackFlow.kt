package life.league.networking.callback

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Creates a [Flow] that hands a [RequestCallback] to [api] and emits a single [Success] or
 * [Failure] once the request completes, then closes.
 */
inline fun <reified T : Any> requestCallbackFlow(crossinline api: (RequestCallback<T>) -> Unit): Flow<Outcome<T>> {
    // Each callback sends one value and closes the channel, so collectors receive a single Outcome
    // and then completion.
    return callbackFlow {
        // The request starts only on collection, so every collector triggers its own call to api.
        api(
            requestCallback<T> { outcome ->
                when (outcome) {
                    is Success -> trySend(Success(outcome.response))
                    is Failure -> trySend(Failure(outcome.errorResponse))
                }
                close()
            }
        )

        // Keeps the producer open until the callback closes the channel or the collector cancels
        awaitClose()
    }
}

/**
 * Filters a [Flow]'s [Success] values and returns them as a Flow of their responses.
 */
fun <T : Any> Flow<Outcome<T>>.success(): Flow<T> {
    // The cast holds because the filter passes only Success values.
    return filter { it is Success }.map { (it as Success<T>).invoke() }
}

/**
 * Maps the response of each [Success] to a new type using the given [onSuccess] function.
 * [Failure] values are passed through unchanged.
 */
inline fun <T : Any, reified R : Any> Flow<Outcome<T>>.mapSuccess(crossinline onSuccess: T.() -> R): Flow<Outcome<R>> {
    return map {
        when (it) {
            is Success -> Success(onSuccess(it.invoke()))
            is Failure -> it
        }
    }
}

/**
 * Maps a [Flow]'s [Success] values to a new [Outcome] using the given [onSuccess] function.
 * [Failure] values are passed through unchanged.
 */
inline fun <T : Any, R : Any> Flow<Outcome<T>>.mapOutcome(crossinline onSuccess: Success<T>.() -> Outcome<R>): Flow<Outcome<R>> {
    // onSuccess may return a Failure, turning a successful response into an error downstream.
    return map {
        when (it) {
            is Success -> onSuccess(it)
            is Failure -> it
        }
    }
}
