/*
 * Provides a do-nothing ObservabilityTracer for callers that must pass a tracer but should record
 * nothing. Every start call hands back a fresh empty TracerTokenMap, and status, tag and finish
 * calls are ignored. No navigation listeners are offered, so code that holds and passes tokens
 * keeps working without any tracing behind it.
 */
package life.league.observability.extensions

import androidx.navigation.NavController

import life.league.observability.model.ObservabilityTracerData
import life.league.observability.tracer.ObservabilityTracer
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.observability.transactions.TracerTokenMap

/**
 * Returns a no-op [ObservabilityTracer] for use in cases where
 * passing an ObservabilityTracer is necessary, but not desired.
 */
internal fun noOpTracer(): ObservabilityTracer =
    object : ObservabilityTracer {
        override fun startTransaction(name: String, operation: String, attachToGlobalScope: Boolean, domain: String?): TracerTokenMap {
            // This is a new empty map on each call, so tokens from separate calls are distinct
            // objects that carry no transaction.
            return TracerTokenMap()
        }
        override fun finishAllActiveTransactions() = Unit
        override fun startSpan(name: String, operation: String, parentToken: TracerTokenMap?): TracerTokenMap {
            return TracerTokenMap()
        }
        override fun setTransactionStatus(
            token: TracerTokenMap,
            status: ObservabilityTransactionStatus,
            extraData: ObservabilityTracerData?
        ) = Unit
        override fun setSpanStatus(
            token: TracerTokenMap,
            status: ObservabilityTransactionStatus,
            extraData: ObservabilityTracerData?
        ) = Unit
        override fun setTransactionTags(token: TracerTokenMap, tags: Map<String, String>) = Unit
        override fun finishTransaction(token: TracerTokenMap) = Unit
        override fun tryFinishTransaction(
            token: TracerTokenMap
        ): Boolean {
            // Always reports true, since there is no transaction that could fail to finish.
            return true
        }
        override fun finishSpan(token: TracerTokenMap) = Unit
        // An empty list, so a caller that adds these listeners adds none.
        override val navigationListeners: List<NavController.OnDestinationChangedListener> = emptyList()
    }
