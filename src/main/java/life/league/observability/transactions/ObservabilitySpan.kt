/*
 * Describes a span that can be finished, given a status, data and tags, and can start child spans.
 * Each span is known by a token id and the id of its parent.
 */
package life.league.observability.transactions

import life.league.observability.model.ObservabilityTransactionType

interface ObservabilitySpan {
    var isDelayed: Boolean
    val isGlobalScope: Boolean
    val isFinished: Boolean
    fun finish()
    fun setStatus(status: ObservabilityTransactionStatus)
    fun setData(key: String, value: Any)
    fun setTags(tags: Map<String, String>)
    fun startChild(name: String, operation: String): ObservabilitySpan

    val tokenId: String
    val parentTokenId: String?
    val transactionType: ObservabilityTransactionType
    val name: String
    val operation: String
}
