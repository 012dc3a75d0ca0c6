/*
 * One node of the span tree. Each node holds one span, its children in insertion order, and links
 * to its parent, the tree root and its top, the transaction node it belongs to. A node whose span
 * is an ObservabilitySpanRoot is its own root. Adding a child copies root down and sets the
 * child's level and top, so every span node reaches its transaction directly. Lookups recurse
 * depth first, and each node times its own age from construction for purging.
 */
package life.league.observability.transactions

import java.util.concurrent.ConcurrentLinkedQueue

import life.league.observability.Stopwatch

class TransactionTreeNode(val span: ObservabilitySpan = ObservabilitySpanRoot()) {
    private val children = ConcurrentLinkedQueue<TransactionTreeNode>()
    private var parent: TransactionTreeNode? = null
    private var root: TransactionTreeNode? = null
    private var top: TransactionTreeNode? = null
    /**
     * The depth below the transaction: 1 for a transaction's spans, 2 for their children, and so
     * on. Nodes directly under the root stay at 0.
     */
    private var level = 0
    private val stopwatch = Stopwatch().apply {
        start()
    }

    init {
        if (span is ObservabilitySpanRoot) {
            root = this
        }
    }

    fun addSpanNode(span: ObservabilitySpan) = addSpanNode(TransactionTreeNode(span))

    fun addSpanNode(node: TransactionTreeNode): TransactionTreeNode {
        synchronized(this) {
            // Children of the root get no level or top, which is what makes them transactions. For
            // example, root → T (level 0, top null) → A (level 1, top T) → B (level 2, top copied
            // from A, so T).
            if (this != root) {
                node.level = level + 1
                if (node.level == 1) {
                    node.top = this
                } else {
                    node.top = top
                }
            }
            node.parent = this
            node.root = root
            children.add(node)
        }

        return node
    }

    /**
     * The walk is depth first and never matches the node it starts from, so a search from the root
     * cannot return the root. If ids repeat, the earlier node in insertion order wins.
     */
    fun findByToken(tokenId: String): TransactionTreeNode? = children.firstNotNullOfOrNull {
        if (it.span.tokenId == tokenId)
            it
        else
            it.findByToken(tokenId)
    }

    /**
     * This stops at the first node carrying any of the given ids, so position in the tree, not the
     * order of the ids, decides which node is returned.
     */
    fun findFirstOrNull(vararg tokens: String): TransactionTreeNode? = children.firstNotNullOfOrNull {
        if (tokens.contains(it.span.tokenId))
            it
        else
            it.findFirstOrNull(*tokens)
    }

    /**
     * This is a copy, so callers can remove nodes while iterating it.
     */
    val childrenNodes: List<TransactionTreeNode>
        get() = children.toList()

    val delayedTransactionToken: String?
        get() = if (this != root) {
            val top = top
            if (top != null) {
                if (top.span.isDelayed) {
                    top.span.tokenId
                } else {
                    null
                }
            } else if (span.isDelayed) {
                span.tokenId
            } else {
                null
            }
        } else {
            null
        }

    val descendantNodes: List<TransactionTreeNode>
        get() {
            // Every node below this one, in pre-order, built again on each read, not including
            // this node.
            val list = mutableListOf<TransactionTreeNode>()

            children.forEach { node ->
                list.add(node)
                list.addAll(node.descendantNodes)
            }

            return list
        }

    val parentTokenId: String?
        get() = parent?.span?.tokenId

    /**
     * The node that returned by this function represents whole transaction.
     */
    val transactionNode: TransactionTreeNode
        get() {
            // A span node gives its transaction, while a transaction, or any node without a top,
            // gives itself.
            return top ?: this
        }

    fun getTransactionNodeBy(transactionId: String): TransactionTreeNode? {
        // This works from any node because it goes through root. A node that has no root returns
        // null.
        return root?.childrenNodes?.find { it.span.tokenId == transactionId }
    }

    /**
     * This checks descendants at every depth, not just direct children, and stops at the first
     * span that is not finished.
     */
    fun hasUnfinishedChildren(): Boolean {
        children.forEach { node ->
            if (!node.span.isFinished)
                return true

            if (node.hasUnfinishedChildren()) {
                return true
            }
        }

        return false
    }

    val isTransactionDelayed: Boolean
        get() = delayedTransactionToken != null

    fun removeNode(node: TransactionTreeNode, preserveChildren: Boolean = true) {
        synchronized(this) {
            // A node without a parent, such as the root, is left as it is.
            val parent = node.parent ?: return@synchronized
            if (node.children.size > 0) {
                if (preserveChildren) {
                    // The children are re-parented before being appended, so their parentTokenId
                    // now names the new parent, while their level and top are kept.
                    node.children.forEach { it.parent = parent }
                    parent.children.addAll(node.children)
                } else {
                    // Clearing the children does not finish their spans.
                    node.children.clear()
                }
            }
            parent.children.remove(node)
        }
    }

    fun shouldPurge(timeThreshold: Long = ObservabilityTransactionTokenRepository.PURGE_THRESHOLD_MS): Boolean {
        // The stopwatch starts when the node is built, and the test uses >=, so an age equal to
        // the threshold already counts as stale.
        return stopwatch.elapsed() >= timeThreshold
    }
}
