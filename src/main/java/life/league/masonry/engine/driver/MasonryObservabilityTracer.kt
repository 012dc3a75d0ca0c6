package life.league.masonry.engine.driver

import life.league.masonry.engine.core.logger.MasonryLogger
import life.league.observability.instrumentation.operation.ObservabilityOperation
import life.league.observability.tracer.ObservabilityTracer
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.observability.transactions.TracerTokenMap

/**
 * Wrapper around ObservabilityTracer that handles null safety and provides logging helpers.
 * Centralizes the null-check and MasonryLogger.e() pattern used throughout tracing operations.
 * 
 * Provides convenience methods:
 * - start(): Start a new span with automatic null-checking and parent token propagation
 * - finish(): Finish a span with status
 */
class MasonryObservabilityTracer(
    private val observabilityTracer: ObservabilityTracer?
) {

    /**
     * Extract null-check logging pattern: logs error when tracer is unavailable
     */
    private fun logNullTracerError(message: String) {
        // The cause is always this fixed exception. finish also logs it when only the token is
        // null.
        MasonryLogger.e(
            "MasonryObservabilityTracer",
            message,
            IllegalStateException("Core SDK has not been initialized.")
        )
    }

    /**
     * Sets the final status on a span and finishes it.
     *
     * @param token The span token
     * @param status The final status to set for the span
     */
    fun finish(token: TracerTokenMap?, status: ObservabilityTransactionStatus) {
        // A null token makes finish a logged no-op that never throws. This covers the null that
        // start returns when the tracer is missing.
        if (observabilityTracer == null || token == null) {
            logNullTracerError("Cannot finish operation.")
            return
        }

        // The status is applied while the span is still open, and then the span is finished.
        observabilityTracer.setSpanStatus(token, status)
        observabilityTracer.finishSpan(token)
    }

    /**
     * Starts a span with automatic null-checking, logging, and parent token propagation.
     *
     * @param name The operation name for the span
     * @param operation The operation type (converted to string via .operation property)
     * @param parentToken Optional parent token for creating child spans
     * @return The token map for the span, or null if tracer is unavailable
     */
    fun start(
        name: String,
        operation: ObservabilityOperation.TraceOperation,
        parentToken: TracerTokenMap? = null
    ): TracerTokenMap? {
        // Without a tracer, start returns null instead of throwing. Callers can pass that null
        // straight to finish, which logs once more.
        if (observabilityTracer == null) {
            logNullTracerError("Cannot start operation.")
            return null
        }

        // A null parentToken is forwarded as it is. operation.operation supplies the string form
        // of the operation.
        return observabilityTracer.startSpan(name, operation.operation, parentToken)
    }
}
