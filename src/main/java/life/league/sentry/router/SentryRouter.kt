/*
 * Declares what a Sentry-backed router offers: breadcrumbs, exception and message capture, event
 * tags, the user id, and token-based tracing. A transaction is started first and yields a token;
 * spans start under a token or the active span, statuses and tags are set by token, and tokens are
 * finished individually or all at once.
 */
package life.league.sentry.router

import io.sentry.SentryLevel
import life.league.observability.model.ObservabilityTracerData
import life.league.observability.transactions.ObservabilitySpanToken
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.observability.transactions.ObservabilityTransactionToken

interface SentryRouter {

    fun addBreadCrumbs(
        sentryLevel: SentryLevel,
        category: String,
        message: String,
        data: Map<String, Any?>,
        type: String?
    )

    fun captureException(error: Throwable)

    fun captureMessage(message: String)

    /**
     * Ends every transaction the implementation still tracks, not just one token's.
     */
    fun finishAllActiveTransactions()

    fun finishSpan(token: ObservabilitySpanToken)

    fun finishTransaction(token: ObservabilityTransactionToken)

    fun removeEventTag(tagKeys: List<String>)

    fun setBreadCrumbs(crumbs: Map<String, String>)

    fun setEventTag(tags: Map<String, Any>)

    fun setSpanStatus(
        token: ObservabilitySpanToken,
        status: ObservabilityTransactionStatus,
        extraData: ObservabilityTracerData?
    )

    fun setTransactionStatus(
        token: ObservabilityTransactionToken,
        status: ObservabilityTransactionStatus,
        extraData: ObservabilityTracerData?
    )

    fun setTransactionTags(
        token: ObservabilityTransactionToken,
        tags: Map<String, String>
    )

    fun setUserId(userId: String?)

    /**
     * Returns null when no span could be started; parentToken defaults to null so the active span
     * is used.
     */
    fun startSpan(
        name: String,
        operation: String,
        parentToken: ObservabilitySpanToken? = null
    ): ObservabilitySpanToken?

    fun startTransaction(
        name: String,
        operation: String,
        attachToGlobalScope: Boolean
    ): ObservabilityTransactionToken

    /**
     * Reports through the Boolean whether the transaction ended; BaseSentryRouter returns true for
     * tokens already finished.
     */
    fun tryFinishTransaction(token: ObservabilityTransactionToken): Boolean
}
