/*
 * A span that does nothing. Every setter is ignored, its ids are fixed values, and it always
 * reports itself as finished. A tree node that holds one treats itself as the tree root.
 */
package life.league.observability.transactions

import life.league.observability.model.ObservabilityTransactionType

class ObservabilitySpanRoot : ObservabilitySpan {
    override var isDelayed: Boolean
        get() = false
        set(value) {}
    override val isGlobalScope: Boolean
        get() = false

    override fun finish() {}
    override fun setStatus(status: ObservabilityTransactionStatus) {}
    override fun setData(key: String, value: Any) {}
    override fun setTags(tags: Map<String, String>) {}
    /**
     * A child is again an ObservabilitySpanRoot, so a node built from it also counts as its own
     * root.
     */
    override fun startChild(name: String, operation: String): ObservabilitySpan = ObservabilitySpanRoot()

    override val tokenId: String
        get() = "root"

    override val parentTokenId: String?
        get() = "root"

    override val transactionType: ObservabilityTransactionType
        get() = ObservabilityTransactionType.NONE

    override val name: String
        get() = "root"

    override val operation: String
        get() = ""

    /**
     * Reporting finished means hasUnfinishedChildren never waits on this span.
     */
    override val isFinished: Boolean
        get() = true
}
