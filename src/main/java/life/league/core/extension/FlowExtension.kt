package life.league.core.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import life.league.core.util.Log
import life.league.networking.utils.LogDelegate
import life.league.networking.utils.Logger

/**
 * Identity overload: success values are passed through unchanged.
 */
inline fun <reified T : Any> Flow<Outcome<T>>.asStateIn(
    scope: CoroutineScope,
): StateFlow<State<T>> = asStateIn(scope) { it }

// Failures become Failed, successes become Loaded with the value passed through onSuccess.
inline fun <reified T : Any, R> Flow<Outcome<T>>.asStateIn(
    scope: CoroutineScope,
    crossinline onSuccess: (T) -> R,
): StateFlow<State<R>> = map<Outcome<T>, State<R>> { outcome ->
    when (outcome) {
        is Failure -> Failed(outcome.errorResponse, outcome.throwable)
        is Success -> Loaded(onSuccess(outcome()))
    }
}.stateIn(scope, SharingStarted.Eagerly, Loading())

fun <T, R : Any> flatMapState(
    latest: T,
    transform: suspend (T) -> Flow<Outcome<R>>,
): Flow<State<R>> {
    return channelFlow {
        // Loading is sent before transform runs, so collectors see it even while transform
        // suspends.
        send(Loading())
        val flow = transform(latest)
        // Closes the channel once the first state has been sent.
        flow.state().take(1).collect {
            send(it)
        }
        // The channel is also closed if flow.state() completes without emitting, so this returns.
        close()
        awaitClose()
    }
}

/**
 * Binds the flow collection to the provided [MutableStateFlow]:
 * - Emits `true` when the flow starts collecting.
 * - Emits `false` each time the flow emits a value.
 */
fun <T> Flow<T>.bindLifecycle(stateFlow: MutableStateFlow<Boolean>): Flow<T> =
    this.onStart { stateFlow.emit(true) }
        .onEach { stateFlow.emit(false) }

/** Transforms successful outcomes using [onSuccess]; failures are propagated. */
fun <T : Any, R : Any> Flow<Outcome<T>>.mapSuccess(onSuccess: (T) -> R): Flow<Outcome<R>> =
    map { outcome -> outcome.mapSuccess(onSuccess) }

/** Executes [action] when a [Success] is emitted. */
fun <T : Any> Flow<Outcome<T>>.onSuccess(action: suspend (T) -> Unit): Flow<Outcome<T>> =
    onEach { outcome ->
        if (outcome is Success) {
            // action suspends the emission until it returns. An exception from it fails the flow.
            action(outcome())
        }
    }

/** Executes [onLoaded] when [Loaded] is emitted. */
fun <T> Flow<State<T>>.onLoaded(onLoaded: () -> Unit): Flow<State<T>> =
    onEach { outcome ->
        if (outcome is Loaded) {
            // The loaded value is not passed to the callback.
            onLoaded()
        }
    }

/** Executes [action] when an [Outcome.Failure] is emitted. */
fun <T : Any> Flow<Outcome<T>>.onFailure(action: suspend (Failure) -> Unit): Flow<Outcome<T>> =
    onEach { outcome ->
        if (outcome is Failure) {
            // The Failure instance itself is passed on, not a copy.
            action(outcome)
        }
    }

/** Executes [onFailed] when [Failed] state is emitted. */
fun <T> Flow<State<T>>.onFailed(onFailed: () -> Unit): Flow<State<T>> =
    onEach { outcome ->
        if (outcome is Failed) {
            // The Failed state is not passed to the callback.
            onFailed()
        }
    }

/** Emits a [Failure] when the upstream throws, using [message] if the exception has none. */
fun <T : Any> Flow<Outcome<T>>.failOnException(message: String): Flow<Outcome<T>> =
    catch { e ->
        emit(Failure(e.message ?: message, throwable = e))
    }

/** Flat-maps [Success] outcomes into another [Outcome] flow. */
inline fun <T : Any, reified R : Any> Flow<Outcome<T>>.flatMapSuccess(
    crossinline transform: (T) -> Flow<Outcome<R>>
): Flow<Outcome<R>> =
    flatMapLatest { result ->
        when (result) {
            is Success -> transform(result())
            is Failure -> flowOf(result)
        }
    }

/** Transforms each value with [transform] in a channel flow, cancelling the previous one on a new value. */
fun <T, R> Flow<T>.flatMapState(transform: suspend (T) -> R): Flow<R> =
    flatMapLatest { value ->
        channelFlow {
            // The channel sends one value and then closes. flatMapLatest cancels a transform still
            // running when upstream emits again, so a stale value is never emitted.
            send(transform(value))
        }
    }

/** Maps each [Outcome] to the matching [State]. */
fun <T : Any> Flow<Outcome<T>>.state(): Flow<State<T>> = map { outcome ->
    when (outcome) {
        is Success -> Loaded(outcome())
        is Failure -> Failed(outcome.errorResponse, outcome.throwable)
    }
}

/**
 * Emits nothing until both flows have emitted once, then emits again whenever either flow emits,
 * pairing it with the other's latest value.
 */
fun <T1 : Any, T2 : Any, R : Any> combineSuccess(
    flow1: Flow<Outcome<T1>>,
    flow2: Flow<Outcome<T2>>,
    transform: suspend (T1, T2) -> R
): Flow<Outcome<R>> = combine(flow1, flow2) { r1, r2 ->
    when {
        r1 is Success && r2 is Success -> Success(transform(r1(), r2()))
        // If both inputs fail, flow1's failure is the one emitted and flow2's is dropped.
        r1 is Failure -> r1
        // The when in flatMapSuccess treats Outcome as only Success or Failure, so the else branch
        // below is not reached.
        r2 is Failure -> r2
        else -> Failure("Unknown and impossible branch")
    }
}

/** Combines [Outcome] flows and succeeds only if all inputs succeed. */
fun <T1 : Any, T2 : Any, T3 : Any, R : Any> combineSuccess(
    flow1: Flow<Outcome<T1>>,
    flow2: Flow<Outcome<T2>>,
    flow3: Flow<Outcome<T3>>,
    transform: suspend (T1, T2, T3) -> R
): Flow<Outcome<R>> = combine(flow1, flow2, flow3) { r1, r2, r3 ->
    when {
        r1 is Success && r2 is Success && r3 is Success -> Success(transform(r1(), r2(), r3()))
        // Failures are checked in argument order, so flow1's wins over flow2's, and flow2's over
        // flow3's.
        r1 is Failure -> r1.copy()
        r2 is Failure -> r2.copy()
        r3 is Failure -> r3.copy()
        else -> Failure("Unknown and impossible branch")
    }
}

/** Maps a null list to an empty one instead of dropping the emission. */
fun <T> Flow<List<T>?>.foldNull(): Flow<List<T>> = map { it.orEmpty() }

/** Combines multiple nullable flows with defaults emitted on start. */
fun <T1, T2, R> combineWithDefaults(
    flow1: Flow<T1?>,
    flow2: Flow<T2?>,
    transform: suspend (T1?, T2?) -> R
): Flow<R> = combine(
    flow1.onStart { emit(null) },
    flow2.onStart { emit(null) }
) { a1, a2 ->
    transform(a1, a2)
}

/** Combines multiple nullable flows with defaults emitted on start. */
fun <T1, T2, T3, R> combineWithDefaults(
    flow1: Flow<T1?>,
    flow2: Flow<T2?>,
    flow3: Flow<T3?>,
    transform: suspend (T1?, T2?, T3?) -> R
): Flow<R> = combine(
    flow1.onStart { emit(null) },
    flow2.onStart { emit(null) },
    flow3.onStart { emit(null) }
) { a1, a2, a3 ->
    transform(a1, a2, a3)
}

/** Combines multiple nullable flows with defaults emitted on start. */
fun <T1, T2, T3, T4, R> combineWithDefaults(
    flow1: Flow<T1?>,
    flow2: Flow<T2?>,
    flow3: Flow<T3?>,
    flow4: Flow<T4?>,
    transform: suspend (T1?, T2?, T3?, T4?) -> R
): Flow<R> = combine(
    flow1.onStart { emit(null) },
    flow2.onStart { emit(null) },
    flow3.onStart { emit(null) },
    flow4.onStart { emit(null) }
) { args ->
    @Suppress("UNCHECKED_CAST")
    transform(
        args[0] as T1?,
        args[1] as T2?,
        args[2] as T3?,
        args[3] as T4?
    )
}

/** Logs events for [tag] using the provided [logDelegate]. */
fun <T : Any> Flow<T>.debug(
    tag: String = "FlowDebug",
    logDelegate: LogDelegate = Log.logDelegate
): Flow<T> {
    // One Logger is built per debug() call and shared by every collection of the returned flow.
    val log = Logger(logDelegate)
    // catch comes last, so it logs any upstream or operator error and then ends the flow normally
    // instead of rethrowing. onCompletion still logs on error.
    return this.onEach { log.d(tag, "onEach: $it") }
        .onEmpty { log.d(tag, "onEmpty") }
        .onStart { log.d(tag, "onStart") }
        .onCompletion { log.d(tag, "onCompletion") }
        .catch { throwable -> log.e(tag, "FlowError", throwable) }
}

/**
 * Launches a coroutine to collect values of the Flow asynchronously.
 *
 * @param scope The CoroutineScope to launch the collection in.
 * @param context The CoroutineContext for the launched coroutine. Defaults to the scope's context.
 * @param block The function to execute for each emitted value.
 * @return A Job representing the collection coroutine.
 */
fun <T> Flow<T>.collectAsync(
    scope: CoroutineScope,
    context: CoroutineContext = scope.coroutineContext,
    block: (T) -> Unit
): Job {
    // launch adds [context] to the scope's context. A Job in [context] replaces the scope's Job as
    // parent, so cancelling the scope would no longer stop this collection.
    return scope.launch(context) {
        // block runs in the collecting coroutine and cannot suspend. An exception from it ends the
        // collection and goes to the scope's handler.
        this@collectAsync.collect { block(it) }
    }
}

/**
 * Launches the specified [block] for each emitted value in this flow on the given [scope].
 *
 * This launches a new coroutine and returns a [Job] that can be used to manage its lifecycle.
 *
 * @param scope The [CoroutineScope] in which to launch the collection.
 * @param workDispatcher The [CoroutineContext] to use for the [flowOn] operator (defaults to scope's context).
 * @param block The function to execute for each emitted value.
 * @return A [Job] representing the collection coroutine.
 */
fun <T> Flow<T>.launchInAsync(
    scope: CoroutineScope,
    workDispatcher: CoroutineContext = scope.coroutineContext,
    block: (T) -> Unit
): Job = this
    .flowOn(workDispatcher.minusKey(Job))
    .onEach { block(it) }
    .launchIn(scope)

/**
 * Returns a SharedFlow that keeps only one value and shares the latest emission
 * while subscribed from the given [scope].
 */
fun <T> Flow<T>.shareWhileSubscribed(scope: CoroutineScope) = shareIn(
    scope,
    SharingStarted.WhileSubscribed(),
    1
)
