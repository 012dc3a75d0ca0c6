/*
 * Wraps a flow so that collecting it opens an observability transaction, and then closes it with a
 * SUCCESS or FAILED status. traceOutcome handles Outcome flows and traceState handles State flows,
 * and both close through setStatusAndFinish. The token lives in a local variable of each wrapping
 * call and is shared by every collection of the returned flow.
 */
package life.league.core.internal.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import life.league.core.extension.onFailed
import life.league.core.extension.onFailure
import life.league.core.extension.onLoaded
import life.league.core.extension.onSuccess
import life.league.core.observable.State
import life.league.networking.callback.Outcome
import life.league.observability.tracer.ObservabilityTracer
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.observability.transactions.TracerTokenMap

fun ObservabilityTracer.setStatusAndFinish(token: TracerTokenMap, status: ObservabilityTransactionStatus) {
    // Status is set before finishing so the finished transaction carries it.
    setTransactionStatus(token, status)
    finishTransaction(token)
}

fun <T : Any> Flow<Outcome<T>>.traceOutcome(
    observabilityTracer: ObservabilityTracer,
    name: String,
    operation: String
): Flow<Outcome<T>> {
    // Replaced by the started transaction's token in onStart, so the status calls below act on
    // that transaction.
    var token = TracerTokenMap() // Default
    return this
        .onStart {
            token = observabilityTracer.startTransaction(name, operation)
        }.onSuccess {
            // Success and failure branches both close the same token, each with its own status.
            observabilityTracer.setStatusAndFinish(token, ObservabilityTransactionStatus.SUCCESS)
        }.onFailure { t ->
            observabilityTracer.setStatusAndFinish(token, ObservabilityTransactionStatus.FAILED)
        }
}

fun <R> Flow<State<R>>.traceState(
    observabilityTracer: ObservabilityTracer,
    name: String,
    operation: String
): Flow<State<R>> {
    var tokens = TracerTokenMap() // Default
    return this
        .onStart {
            // Every collection of the returned flow overwrites this same variable.
            tokens = observabilityTracer.startTransaction(name, operation)
        }.onLoaded {
            observabilityTracer.setStatusAndFinish(tokens, ObservabilityTransactionStatus.SUCCESS)
        }.onFailed {
            observabilityTracer.setStatusAndFinish(tokens, ObservabilityTransactionStatus.FAILED)
        }
}
