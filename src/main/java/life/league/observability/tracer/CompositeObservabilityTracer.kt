/*
 * Fans each tracing call out to every wrapped ObservabilityTracerService, collecting per-service
 * tokens in a TracerTokenMap keyed by each service's tracerIdentityId. The start methods build a
 * fresh map holding one token per service that produced one. Every other method looks up each
 * service's own token in the given map and skips services without an entry. So later calls only
 * reach a service through a map made by this composite's start methods, or one whose keys match
 * the services' identity ids.
 */
package life.league.observability.tracer

import life.league.observability.mapping.transaction.TransactionMapAction
import life.league.observability.mapping.transaction.containsType
import life.league.observability.mapping.transaction.TransactionMapping
import life.league.observability.model.ObservabilityTracerData
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.observability.transactions.ObservabilityTransactionToken
import life.league.observability.transactions.TracerTokenMap

import androidx.navigation.NavController.OnDestinationChangedListener

class CompositeObservabilityTracer(vararg tracerServices: ObservabilityTracerService) : ObservabilityTracer {

    private val tracerServices = tracerServices
    /**
     * Counted once at construction from the vararg array.
     */
    val servicesCount = tracerServices.count()

    /**
     * Attempts to finish all running transactions and their child spans.
     */
    override fun finishAllActiveTransactions() {
        tracerServices.forEach {
            it.finishAllActiveTransactions()
        }
    }

    override val navigationListeners: List<OnDestinationChangedListener>
        get() = tracerServices.map {
            it.navigationListener
        }

    override fun finishSpan(
        token: TracerTokenMap,
    ) {
        tracerServices.forEach { service ->
            token.getToken(service.tracerIdentityId)?.let {
                service.finishSpan(it)
            }
        }
    }

    override fun finishTransaction(
        token: TracerTokenMap,
    ) {
        tracerServices.forEach { service ->
            token.getToken(service.tracerIdentityId)?.let {
                // The cast requires this service's entry to be a transaction token; a span token
                // stored under that id throws ClassCastException.
                service.finishTransaction(it as ObservabilityTransactionToken)
            }
        }
    }

    override fun setSpanStatus(
        token: TracerTokenMap,
        status: ObservabilityTransactionStatus,
        extraData: ObservabilityTracerData?
    ) {
        tracerServices.forEach { service ->
            token.getToken(service.tracerIdentityId)?.let {
                service.setSpanStatus(it, status, extraData)
            }
        }
    }

    override fun setTransactionStatus(
        token: TracerTokenMap,
        status: ObservabilityTransactionStatus,
        extraData: ObservabilityTracerData?
    ) {
        tracerServices.forEach { service ->
            token.getToken(service.tracerIdentityId)?.let {
                service.setTransactionStatus(it as ObservabilityTransactionToken, status, extraData)
            }
        }    }

    override fun setTransactionTags(
        token: TracerTokenMap,
        tags: Map<String, String>
    ) {
        tracerServices.forEach { service ->
            token.getToken(service.tracerIdentityId)?.let {
                service.setTransactionTags(it as ObservabilityTransactionToken, tags)
            }
        }
    }

    override fun startSpan(
        name: String,
        operation: String,
        parentToken: TracerTokenMap?,
    ): TracerTokenMap {
        val newToken = TracerTokenMap()

        // Each service gets at most one span. A child span is tried first when the parent map
        // holds a token for that service. If there is no such token, or the child start returns
        // null, a root span is tried. A service returning null both times is left out of the
        // result map.
        tracerServices.forEach { service ->

            parentToken?.getToken(service.tracerIdentityId)?.let {
                service.startSpan(name, operation, it)?.let {
                    // The id is stamped on the token before adding it, so the map key and the
                    // token's own tracerId agree.
                    it.tracerId = service.tracerIdentityId
                    newToken.addToken(it, it.tracerId)
                    return@forEach
                }
            }

            service.startSpan(name, operation)?.let {
                it.tracerId = service.tracerIdentityId
                newToken.addToken(it, it.tracerId)
                return@forEach
            }
        }
        return newToken
    }

    override fun startTransaction(
        name: String,
        operation: String,
        attachToGlobalScope: Boolean,
        domain: String?
    ): TracerTokenMap {
        val newToken = TracerTokenMap()

        // The mapping may rename the transaction and supply tags and extras, which are passed to
        // the service overload that takes them.
        val mapValue = TransactionMapping.getMapValue(name, operation, attachToGlobalScope, domain)

        // Transactions are only started when the mapping does not mark them as ignored.
        if (!mapValue.actions.containsType(TransactionMapAction.ActionType.IGNORE)) {
            tracerServices.forEach { service ->
                val transactionToken = service.startTransaction(
                    mapValue.transactionName,
                    mapValue.operation,
                    mapValue.attachToGlobalScope,
                    mapValue.transactionTags,
                    mapValue.eventExtras
                )
                transactionToken.tracerId = service.tracerIdentityId
                newToken.addToken(transactionToken, transactionToken.tracerId)
            }
        }

        return newToken
    }

    override fun tryFinishTransaction(token: TracerTokenMap): Boolean {
        // Reported as an error unless at least one service finishes successfully. With services A
        // returning false and B returning true, the result is false. An empty map or no services
        // yields true.
        var didError = true
        tracerServices.forEach { service ->
            token.getToken(service.tracerIdentityId)?.let { transactionToken ->
                if (service.tryFinishTransaction(transactionToken as ObservabilityTransactionToken)) {
                    didError = false
                }
            }
        }

        return didError
    }
}
