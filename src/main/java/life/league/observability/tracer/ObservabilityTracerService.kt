package life.league.observability.tracer

import life.league.observability.model.ObservabilityTracerData
import life.league.observability.transactions.ObservabilitySpanToken
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.observability.transactions.ObservabilityTransactionToken

import androidx.navigation.NavController.OnDestinationChangedListener

/**
 * Observability client.
 */
interface ObservabilityTracerService {

    /**
     * The composite gathers one of these from each service into its navigationListeners.
     */
    val navigationListener: OnDestinationChangedListener
    /**
     * The composite files this service's tokens under this id and finds them by it. It also writes
     * this value onto each token the service returns.
     */
    val tracerIdentityId: String

    /**
     * Attempts to finish all running transactions and their child spans.
     */
    fun finishAllActiveTransactions()

    /**
     * @param[token] span token to finish
     */
    fun finishSpan(
        token: ObservabilitySpanToken
    )

    /**
     * @param[token] transaction token to finish
     */
    fun finishTransaction(
        token: ObservabilityTransactionToken
    )

    /**
     * Sets the status of a span.
     *
     * @param[token] span token
     * @param[status] status to set on the span
     * @param[extraData] extra data which will be linked with a span
     */
    fun setSpanStatus(
        token: ObservabilitySpanToken,
        status: ObservabilityTransactionStatus,
        extraData: ObservabilityTracerData? = null
    )

    /**
     * Sets the status of a transaction.
     *
     * @param[token] transaction token
     * @param[status] status to set on the transaction
     * @param[extraData] extra data which will be linked with a transaction
     */
    fun setTransactionStatus(
        token: ObservabilityTransactionToken,
        status: ObservabilityTransactionStatus,
        extraData: ObservabilityTracerData? = null
    )

    /**
     * Sets transaction tags.
     *
     * @param[token] transaction token
     * @param[tags] tags which will be linked with a transaction
     */
    fun setTransactionTags(
        token: ObservabilityTransactionToken,
        tags: Map<String, String>
    )

    /**
     * @param[name] to describe what the span does
     * @param[operation] programmatic type to filter/group the span as
     * @param[parentToken] optional parent span token
     *
     * @return new span token, or null
     */

    fun startSpan(
        name: String,
        operation: String,
        parentToken: ObservabilitySpanToken? = null,
    ): ObservabilitySpanToken?

    /**
     * @param[name] the name of the task
     * @param[operation] operation sub category tag
     * @param[attachToGlobalScope] whether to bind the transaction to the global scope
     * @param[transactionTags] additional custom tags
     * @param[eventExtras] extra data linked with the event
     *
     */
    fun startTransaction(
        name: String,
        operation: String,
        attachToGlobalScope: Boolean = false,
        transactionTags: Map<String, String> = emptyMap(),
        eventExtras: Map<String, String> = emptyMap()
    ): ObservabilityTransactionToken

    /**
     * @param[name] the name of the task
     * @param[operation] operation sub category tag
     * @param[attachToGlobalScope] whether to bind the transaction to the global scope
     * @param[domain] defines the domain of the transaction.
     */
    fun startTransaction(
        name: String,
        operation: String,
        attachToGlobalScope: Boolean = false,
        domain: String? = null
    ): ObservabilityTransactionToken

    /**
     * Attempts to finish a transaction or its child spans.
     */
    fun tryFinishTransaction(token: ObservabilityTransactionToken): Boolean
}
