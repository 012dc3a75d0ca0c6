/*
 * Keeps every live transaction and its spans in one tree of nodes and turns tree changes into span
 * calls. A transaction becomes a direct child of the root, and a span is placed under the node
 * whose id matches the given parent id. Lookups by id search the whole tree. Finishing a span
 * removes its node but moves its children up, while finishing a transaction finishes and drops all
 * of its descendants. If a transaction is asked to finish while spans below it are open, it is
 * flagged delayed, and a later finishSpan retries it once nothing below is unfinished. Most
 * changes run under a lock on the repository instance.
 */
package life.league.observability.transactions

import android.annotation.SuppressLint

import kotlin.time.Duration.Companion.hours

import life.league.observability.model.ObservabilityTracerData

/**
 * This class is the data store for [ObservabilityTransactionToken] tokens, and is responsible for
 * starting/ending, finishing transactions.
 */
class ObservabilityTransactionTokenRepository(private val transactionRoot: TransactionTreeNode = TransactionTreeNode()) {
    @SuppressLint("AndroidLog")
    private fun debugLog(message: String, data: Map<String, String?>? = null) {
    }

    /**
     * childrenNodes is a copy, so finishing transactions during the loop does not disturb it. Each
     * finishTransaction call takes the lock on its own.
     */
    fun finishAllTransactions() {
        transactionRoot.childrenNodes.forEach { finishTransaction(it.span.tokenId) }
    }

    fun finishSpan(spanId: String) {
        synchronized(this) {
            debugLog("finishSpan", mapOf("spanId" to spanId))

            transactionRoot.findByToken(spanId)?.let { node ->
                node.span.finish()
                // The span is finished before its node leaves the tree, and removeNode moves any
                // child nodes up to this node's parent so they can still be found.
                node.removeNode(node)

                // This is read after removal and still works, because the node keeps its own top
                // link. A non-null value means the owning transaction was asked to finish earlier,
                // so it is retried now.
                node.delayedTransactionToken?.let { token ->
                    tryFinishTransaction(token)
                }
            }
        }
    }

    fun finishTransaction(transactionId: String) {
        synchronized(this) {
            // Only direct children of the root match, so passing a span id finds nothing and
            // changes nothing.
            transactionRoot.getTransactionNodeBy(transactionId)?.let { parent ->
                parent.descendantNodes.forEach { node ->
                    node.span.finish()
                    // descendantNodes is a list built before the loop. Each node is taken off its
                    // own parent, with parent here giving only the lock, and false clears its
                    // children instead of moving them up.
                    parent.removeNode(node, false)
                }
                // The transaction span is finished only after every descendant span has been
                // finished.
                parent.span.finish()
                transactionRoot.removeNode(parent)
            }
        }
    }

    /**
     * Counts transactions only, which are the root's direct children, not their spans.
     */
    val transactionCount: Int
        get() = transactionRoot.childrenNodes.size

    /**
     * Counts spans at every depth under the transaction, excluding the transaction itself, and
     * returns 0 when the id is unknown.
     */
    fun getTransactionSize(token: ObservabilityTransactionToken) =
        transactionRoot.getTransactionNodeBy(token.spanId)?.descendantNodes?.size ?: 0

    fun getTransactionToken(span: ObservabilitySpan): String? {
        val parentId = span.parentTokenId
        val tokenIds = if (parentId != null) {
            arrayOf(span.tokenId, parentId)
        } else {
            arrayOf(span.tokenId)
        }
        // The first node in the depth-first walk that matches the span's id or its parent id is
        // climbed to its transaction. For example, with transaction T holding span A, a span B
        // whose parent is A and which is not in the tree still resolves to T.
        val transactionToken = transactionRoot.findFirstOrNull(*tokenIds)?.transactionNode?.span?.tokenId

        debugLog("getTransactionToken", mapOf("transactionTokenId" to transactionToken))
        return transactionToken
    }

    fun setSpanStatus(spanId: String, status: ObservabilityTransactionStatus, extraData: ObservabilityTracerData?) {
        synchronized(this) {
            // Any node can match, whether transaction or span, and unknown ids are ignored.
            transactionRoot.findByToken(spanId)?.let { node ->
                node.span.setStatus(status)

                // Attach the extra data, if any
                if (extraData != null) {
                    // Only the single key/value pair from extraData is attached.
                    node.span.setData(extraData.key, extraData.value)
                }
            }
        }
    }

    fun setSpanTags(spanId: String, tags: Map<String, String>) {
        synchronized(this) {
            transactionRoot.findByToken(spanId)?.let { node ->
                node.span.setTags(tags)
            }
        }
    }

    fun setTransactionStatus(
        transactionId: String,
        status: ObservabilityTransactionStatus,
        extraData: ObservabilityTracerData? = null,
    ) {
        synchronized(this) {
            // Transactions are nodes in the same tree, so the span lookup finds them. The lock is
            // re-entrant, so the lock taken again inside setSpanStatus does not block.
            setSpanStatus(transactionId, status, extraData)
        }
    }

    /**
     * Returns null when no node has parentTokenId. The parent lookup, startChild and the insert
     * all run under the lock.
     */
    fun startSpan(name: String, operation: String, parentTokenId: String): ObservabilitySpanToken? {
        // This is used only by the debug log, to tell a missing parent apart from other results.
        var parentNodeFound = false
        val spanToken = synchronized(this) {
            transactionRoot.findByToken(parentTokenId)?.let {
                parentNodeFound = true
                // The child comes from the parent's span, so the new span's id and parent id are
                // decided by the span implementation.
                val span = it.span.startChild(name, operation)
                synchronized(this) {
                    // addSpanNode sets the new node's level and top from the parent, so its
                    // transactionNode is the parent's transaction.
                    it.addSpanNode(TransactionTreeNode(span))
                }
                // The token carries only the span id, and finishSpan takes that same id later.
                ObservabilitySpanToken(span.tokenId)
            }
        }

        debugLog(
            "startSpan",
            mapOf(
                "operation" to operation,
                "parentTokenId" to parentTokenId,
                "parentNodeFound" to parentNodeFound.toString(),
                "spanTokenId" to spanToken?.spanId
            )
        )

        return spanToken
    }

    fun startTransaction(transaction: ObservabilityTransaction): ObservabilityTransactionToken {
        synchronized(this) {
            // Any transaction whose node age has reached PURGE_THRESHOLD_MS is finished with all
            // its spans before the new one is added. With the default of one hour, a transaction
            // started 61 minutes ago is cleared here.
            val staleNodes = transactionRoot.childrenNodes.filter {
                it.shouldPurge()
            }

            staleNodes.forEach {
                finishTransaction(it.span.tokenId)
            }

            // No id is checked for duplicates. A second transaction with the same id is added
            // beside the first, and lookups by id return the earlier one.
            transactionRoot.addSpanNode(TransactionTreeNode(transaction))
        }

        debugLog(
            "startTransaction", mapOf(
                "transactionId" to transaction.tokenId,
                "operation" to transaction.operation,
                "name" to transaction.name,
                "globalScope" to transaction.isGlobalScope.toString()
            )
        )

        return ObservabilityTransactionToken(transaction.tokenId)
    }

    fun tryFinishTransaction(transactionId: String): Boolean {
        var finish = true
        synchronized(this) {
            transactionRoot.getTransactionNodeBy(transactionId)?.run {
                // If any span below is unfinished, the transaction is only flagged delayed and
                // false is returned, and finishSpan retries it later. An unknown id leaves finish
                // true, so true means the transaction was not delayed rather than that it was
                // finished.
                if (hasUnfinishedChildren()) {
                    synchronized(this@ObservabilityTransactionTokenRepository) {
                        span.isDelayed = true
                        finish = false
                    }
                } else {
                    finishTransaction(transactionId)
                }
            }
        }

        debugLog(
            "tryFinishTransaction", mapOf(
                "transactionId" to transactionId,
                "isDelayed" to (!finish).toString()
            )
        )
        return finish
    }

    companion object {
        private val TAG = ObservabilityTransactionTokenRepository::class.simpleName

        /**
         * This is the age limit used by startTransaction's purge. It is a var that shouldPurge
         * reads as its default on every call, so a change applies to later checks.
         */
        var PURGE_THRESHOLD_MS = 1.hours.inWholeMilliseconds
    }
}
