/*
 * Implements SentryRouter on top of a hub that subclasses supply through getHub, sending
 * breadcrumbs, captures, tags and the user straight to it. Span and transaction lifecycle calls
 * instead go to the token repository, keyed by each token's spanId. startTransaction creates the
 * Sentry transaction on the hub and registers it with the repository, which returns the token
 * callers use for every later status, tag or finish call. Tokens carry an isFinished flag that the
 * finish methods check and set, so a repeated finish never reaches the repository twice.
 */
package life.league.sentry.router

import io.sentry.Breadcrumb
import io.sentry.Hint
import io.sentry.IHub
import io.sentry.SentryLevel
import io.sentry.TransactionContext
import io.sentry.TransactionOptions
import io.sentry.protocol.User
import life.league.observability.instrumentation.operation.ObservabilityOperation
import life.league.observability.model.ObservabilityTracerData
import life.league.observability.transactions.ObservabilitySpanToken
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.observability.transactions.ObservabilityTransactionToken
import life.league.observability.transactions.ObservabilityTransactionTokenRepository
import life.league.sentry.transactions.SentryObservabilitySpan
import life.league.sentry.transactions.SentryObservabilityTransaction

abstract class BaseSentryRouter(
    private val repository: ObservabilityTransactionTokenRepository
): SentryRouter {

    /**
     * Called on every hub-facing operation rather than cached, so a subclass decides whether that
     * is a fixed instance or a hub looked up at call time.
     */
    abstract fun getHub(): IHub

    override fun addBreadCrumbs(
        sentryLevel: SentryLevel,
        category: String,
        message: String,
        data: Map<String, Any?>,
        type: String?
    ) {
        val crumb = Breadcrumb()
        crumb.message = message
        crumb.category = category
        crumb.level = sentryLevel
        crumb.type = type

        // Null values are skipped
        data.keys.forEach {
            val value = data[it]
            if (value != null) {
                crumb.setData(it, value)
            }
        }

        getHub().addBreadcrumb(crumb)
    }

    override fun captureException(error: Throwable) {
        getHub().captureException(error, Hint())
    }

    override fun captureMessage(message: String) {
        // Messages are always reported at INFO level; callers cannot pick another level.
        getHub().captureMessage(message, SentryLevel.INFO)
    }

    override fun finishAllActiveTransactions() {
        repository.finishAllTransactions()
    }

    override fun finishSpan(token: ObservabilitySpanToken) {
        // The flag check makes finishing idempotent: a second call with the same token neither
        // reaches the repository nor changes state.
        if (!token.isFinished) {
            repository.finishSpan(token.spanId)
            token.setFinished()
        }
    }

    override fun finishTransaction(token: ObservabilityTransactionToken) {
        if (!token.isFinished) {
            repository.finishTransaction(token.spanId)
            token.setFinished()
        }
    }

    override fun removeEventTag(tagKeys: List<String>) {
        tagKeys.forEach {
            getHub().removeTag(it)
        }
    }

    override fun setBreadCrumbs(crumbs: Map<String, String>) {
        crumbs.forEach {
            val message = it.value
            val category = it.key
            // The map key becomes the category and the value the message, so "network" to
            // "timeout" adds a crumb with category network and message timeout, with no level or
            // data.
            getHub().addBreadcrumb(message, category)
        }
    }

    override fun setEventTag(tags: Map<String, Any>) {
        tags.forEach {
            // Values are stringified, so an Int 42 is stored as the tag "42".
            getHub().setTag(it.key, it.value.toString())
        }
    }

    override fun setSpanStatus(
        token: ObservabilitySpanToken,
        status: ObservabilityTransactionStatus,
        extraData: ObservabilityTracerData?
    ) {
        // Unlike the finish methods, this does not check isFinished before calling the repository.
        repository.setSpanStatus(token.spanId, status, extraData)
    }

    override fun setTransactionStatus(
        token: ObservabilityTransactionToken,
        status: ObservabilityTransactionStatus,
        extraData: ObservabilityTracerData?
    ) {
        repository.setTransactionStatus(token.spanId, status, extraData)
    }

    override fun setTransactionTags(
        token: ObservabilityTransactionToken,
        tags: Map<String, String>
    ) {
        // Transaction tags go through setSpanTags with the transaction token's spanId, so
        // transactions and spans share one id space in the repository.
        repository.setSpanTags(token.spanId, tags)
    }

    override fun setUserId(userId: String?) {
        // A new User holding only the id replaces the scope user; a null userId gives a User with
        // no id.
        getHub().setUser(User().apply {
            id = userId
        })
    }

    override fun startSpan(
        name: String,
        operation: String,
        parentToken: ObservabilitySpanToken?
    ): ObservabilitySpanToken? {

        // Resolves the id of the parent the new span hangs under: the explicit parent token, else
        // the hub's active span or its owning transaction.
        var tokenKey: String? = null
        if (parentToken != null) {
            // A finished parent takes no children, so no span is started and null is returned.
            if (parentToken.isFinished) {
                return null
            }
            tokenKey = parentToken.spanId
        } else {
            // Without an active span there is nothing to attach to
            val activeSpan = getHub().span ?: return null
            // Defaults to the active span's own id.
            tokenKey = activeSpan.spanContext.spanId.toString()
            val operationValue = activeSpan.operation
            // When the active span's operation is not one ObservabilityOperation recognises, the
            // repository is asked for the token of the transaction tied to that span; if it
            // returns one, that key replaces the span id, otherwise the span id stays.
            if (!ObservabilityOperation.isOperation(operationValue)) {
                val currentActiveSlot = SentryObservabilitySpan(activeSpan)
                repository.getTransactionToken(currentActiveSlot)?.let {
                    tokenKey = it
                }
            }
        }

        return tokenKey?.let {
            repository.startSpan(
                name = name,
                operation = operation,
                parentTokenId = it
            )
        }
    }

    override fun startTransaction(
        name: String,
        operation: String,
        attachToGlobalScope: Boolean
    ): ObservabilityTransactionToken {
        // With isBindToScope true the new transaction becomes the scope's active span, which is
        // what startSpan later finds through getHub().span when no parent token is given.
        val transactionCandidate = getHub().startTransaction(TransactionContext(name, operation), TransactionOptions().apply {
            this.isBindToScope = attachToGlobalScope
        }
        )

        return repository.startTransaction(
            transaction = SentryObservabilityTransaction(transactionCandidate, attachToGlobalScope)
        )
    }

    override fun tryFinishTransaction(token: ObservabilityTransactionToken): Boolean {
        // An already finished token counts as success and returns true without touching the
        // repository; otherwise the repository's result decides.
        if (!token.isFinished) {
            return repository.tryFinishTransaction(token.spanId)
        }
        return true
    }

}
