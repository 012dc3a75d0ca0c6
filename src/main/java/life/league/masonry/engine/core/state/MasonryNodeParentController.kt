/*
 * Keeps a concurrent map from each node id to its parent id, its position within that parent and
 * the parent's type, and answers every tree question from that map. Child lists come from scanning
 * the whole map for matching parent ids, and ancestors come from following parent links upward.
 * getGlobalIndex combines both: it climbs to the root, then walks down depth-first in
 * indexInParent order, counting nodes until it reaches the target. Entries are added or
 * overwritten by setNodeParentInfo and dropped one at a time or all together.
 */
package life.league.masonry.engine.core.state

import life.league.masonry.data.api.adapter.MasonryNodeType
import java.util.concurrent.ConcurrentHashMap

class MasonryNodeParentController {
    private val nodeParentMap = ConcurrentHashMap<String, MasonryNodeParentInfo>()

    internal fun clearAll() {
        nodeParentMap.clear()
    }

    /**
     * Preorder walk that counts each node it pops, with up to 1000 pops before giving up with
     * null. Example: root R has children A (index 0) and B (index 1), and A has child C; the visit
     * order is R=0, A=1, C=2, B=3.
     */
    internal fun findNodeIndexInDepthFirstTraversal(rootId: String, targetNodeId: String): Int? {
        val queue = ArrayDeque<String>()
        queue.add(rootId)
        var currentIndex = 0

        var safetyCounter = 0
        val maxIterations = 1000

        while (queue.isNotEmpty() && safetyCounter < maxIterations) {
            safetyCounter++
            val currentId = queue.removeFirst()

            if (currentId == targetNodeId) {
                return currentIndex
            }
            currentIndex++

            val children = getChildrenForParent(currentId)
                .mapNotNull { childId ->
                    getIndexInParent(childId)?.let { index -> Pair(childId, index) }
                }
                .sortedBy { it.second }
                .map { it.first }

            // Push in reverse so the child with the lowest index is visited next
            for (i in children.indices.reversed()) {
                queue.addFirst(children[i])
            }
        }

        return null
    }

    /**
     * Climbs parent links and returns the first node that has no parent entry, so a node with no
     * entry is its own root.
     */
    internal fun findRootNode(nodeId: String): String? {
        var currentNodeId: String? = nodeId
        var previousNodeId: String? = null

        while (currentNodeId != null) {
            val parentId = getParentIdForNode(currentNodeId)
            if (parentId != null) {
                previousNodeId = currentNodeId
                currentNodeId = parentId
            } else {
                return currentNodeId
            }
        }

        return previousNodeId ?: nodeId
    }

    /**
     * Breadth-first collection that stops once maxNodes ids are gathered. Children at depth
     * maxDepth are listed but not expanded, so maxDepth 1 returns only direct children. The
     * visited set keeps a node from being expanded twice.
     */
    fun getAllDescendants(parentId: String, maxDepth: Int = 100, maxNodes: Int = 1000): List<String> {
        if (maxDepth <= 0 || maxNodes <= 0) return emptyList()

        val descendants = mutableListOf<String>()
        val queue = mutableListOf<Pair<String, Int>>()
        val visited = mutableSetOf<String>()

        queue.add(parentId to 0)

        while (queue.isNotEmpty() && descendants.size < maxNodes) {
            val (currentId, depth) = queue.removeAt(0)

            if (currentId in visited) continue
            visited.add(currentId)

            for (childId in getChildrenForParent(currentId)) {
                if (descendants.size >= maxNodes) break

                if (childId !in visited) {
                    descendants.add(childId)
                    if (depth + 1 < maxDepth) {
                        queue.add(childId to depth + 1)
                    }
                }
            }
        }

        return descendants
    }

    internal fun getChildrenForParent(parentId: String): List<String> {
        // Scans every entry on each call. The result follows the map's iteration order, not
        // indexInParent.
        return nodeParentMap.filter { it.value.parentId == parentId }.keys.toList()
    }

    fun getGlobalIndex(nodeId: String): Int? {
        val rootNode = findRootNode(nodeId) ?: return null

        return findNodeIndexInDepthFirstTraversal(rootNode, nodeId)
    }

    internal fun getIndexInParent(nodeId: String): Int? = nodeParentMap[nodeId]?.indexInParent

    internal fun getParentIdForNode(nodeId: String): String? {
        return nodeParentMap[nodeId]?.parentId
    }

    fun getParentNodeType(nodeId: String): String? {
        return nodeParentMap[nodeId]?.parentNodeType
    }

    /**
     * Lists the chain from the root down to nodeId, both included; a node with no entry yields
     * just itself.
     */
    internal fun getPathToRoot(nodeId: String): List<String> {
        val path = mutableListOf<String>()
        var currentNodeId: String? = nodeId

        while (currentNodeId != null) {
            path.add(currentNodeId)
            currentNodeId = getParentIdForNode(currentNodeId)
        }

        return path.reversed()
    }

    /**
     * Checks strict ancestors only, so nodeId equal to ancestorId counts only if that id also
     * appears higher up the chain.
     */
    fun hasAncestorNodeId(nodeId: String, ancestorId: String): Boolean {
        var currentParent: String? = nodeId
        while (currentParent != null) {
            currentParent = getParentIdForNode(currentParent)
            if (currentParent == ancestorId) {
                return true
            }
        }
        return false
    }

    internal fun hasParent(nodeId: String): Boolean {
        return nodeParentMap.containsKey(nodeId)
    }

    /**
     * A null root gives false even for modals. In the modal case, any node whose parent is a BOX
     * qualifies, whatever the parent id is.
     */
    internal fun isDirectChildOfRootBox(nodeId: String, rootNodeId: String?, isModal: Boolean): Boolean {
        if (rootNodeId == null) return false

        val parentInfo = nodeParentMap[nodeId] ?: return false

        if (isModal && parentInfo.parentNodeType == MasonryNodeType.BOX.value) return true

        return parentInfo.parentId == rootNodeId &&
                parentInfo.parentNodeType == MasonryNodeType.BOX.value
    }

    internal fun removeParentForNode(nodeId: String) {
        nodeParentMap.remove(nodeId)
    }

    /**
     * Replaces any earlier entry for nodeId, so re-parenting a node needs only this call.
     */
    fun setNodeParentInfo(nodeId: String, parentId: String, indexInParent: Int = 0, parentNodeType: String) {
        nodeParentMap[nodeId] = MasonryNodeParentInfo(parentId, indexInParent, parentNodeType)
    }
}
