package life.league.observability.tracer

import life.league.observability.extensions.noOpTracer
import life.league.observability.model.ObservabilityTracerData
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.observability.transactions.TracerTokenMap

import androidx.navigation.NavController.OnDestinationChangedListener

/**
 * Each call takes or returns a TracerTokenMap, which bundles tokens from several tracers, rather
 * than a single tracer's token.
 */
interface ObservabilityTracer {
    val navigationListeners: List<OnDestinationChangedListener>

    companion object {
        const val TRACER_RESUME_DELAY_MS = 100L
        const val DEBUG_TRACING_TAG = "Debug-Tracing"
        const val DEBUG_TRACING = false
        // Calls noOpTracer() on every read rather than holding a stored instance.
        val NO_OP: ObservabilityTracer
            get() = noOpTracer()
    }

    /**
     * Attempts to finish all running transactions and their child spans.
     */
    fun finishAllActiveTransactions()

    /**
     * Pass the map returned by startSpan.
     */
    fun finishSpan(
        token: TracerTokenMap
    )

    /**
     * Pass the map returned by startTransaction.
     */
    fun finishTransaction(
        token: TracerTokenMap
    )

    /**
     * @param[status] status to set on the span for each tracer
     * @param[extraData] extra data which will be linked with the span
     */
    fun setSpanStatus(
        token: TracerTokenMap,
        status: ObservabilityTransactionStatus,
        extraData: ObservabilityTracerData? = null
    )

    /**
     * @param[status] status to set on the transaction for each tracer
     * @param[extraData] extra data which will be linked with the transaction
     */
    fun setTransactionStatus(
        token: TracerTokenMap,
        status: ObservabilityTransactionStatus,
        extraData: ObservabilityTracerData? = null
    )

    /**
     * Pass the map returned by startTransaction. Tags are applied to the transaction for each
     * tracer holding a token.
     */
    fun setTransactionTags(
        token: TracerTokenMap,
        tags: Map<String, String>
    )

    /**
     * 1. parentToken not given or contains no tokens to any tracers
     *      -> ObservabilityTracerService#startSpan(name, operation) returns span for each tracer
     * 2. parentToken contains token(s) to other tracers
     *      -> ObservabilityTracerService#startSpan(name, operation, parent) returns child span for each tracer
     */
    fun startSpan(
        name: String,
        operation: String,
        parentToken: TracerTokenMap? = null,
    ): TracerTokenMap

    /**
     * The domain is an input for choosing how the transaction is named and tagged. Implementations
     * may skip starting it and return an empty map.
     */
    fun startTransaction(
        name: String,
        operation: String,
        attachToGlobalScope: Boolean = false,
        domain: String? = null
    ): TracerTokenMap

    /**
     * Attempts to finish a transaction or its child spans.
     */
    fun tryFinishTransaction(token: TracerTokenMap): Boolean
}
