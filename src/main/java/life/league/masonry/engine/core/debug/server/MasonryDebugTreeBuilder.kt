package life.league.masonry.engine.core.debug.server

import life.league.masonry.engine.core.state.MasonryNodeParentController

/**
 * Walks the full node tree from a root node and collects debug info for each node.
 * BFS traversal with cycle detection and a maximum node limit to prevent runaway trees.
 */
internal fun buildDebugTreeNodes(
    rootNodeId: String,
    nodeParentController: MasonryNodeParentController
): List<MasonryDebugTreeNode> {
    val result = mutableListOf<MasonryDebugTreeNode>()
    val queue = ArrayDeque<Pair<String, Int>>() // nodeId to depth
    val visited = mutableSetOf<String>()
    queue.addLast(rootNodeId to 0)

    // When 500 nodes have been visited, the remaining queue is discarded and the tree is
    // truncated.
    while (queue.isNotEmpty() && visited.size < MAX_TREE_NODES) {
        val (nodeId, depth) = queue.removeFirst()
        // Breadth-first order means a node reachable by several paths, or through a cycle, is
        // emitted once, at its shallowest depth.
        if (nodeId in visited) continue
        // Depth 20 is still emitted and depth 21 is not, yet a skipped node still appears in its
        // parent's childIds.
        if (depth > MAX_TREE_DEPTH) continue
        visited.add(nodeId)

        // Get children using parent-child linking
        val childIds = try {
            val rawChildren = nodeParentController.getChildrenForParent(nodeId)
            // Get actual index for sorting
            val childrenWithIndex = rawChildren.mapNotNull { childId ->
                val index = nodeParentController.getIndexInParent(childId)
                // Children with no index in their parent are dropped from childIds and are never
                // walked.
                if (index != null) childId to index else null
            }
            // Group by index to dedupe children sharing the same index
            val byIndex = childrenWithIndex.groupBy { it.second }
            // When two children report the same index, the one with a registry entry wins;
            // otherwise the first in getChildrenForParent order is kept.
            val deduped = byIndex.values.map { group ->
                // Pick the one that's registered in MasonryDebugNodeInfoRegistry
                group.firstOrNull { (childId, _) ->
                    MasonryDebugNodeInfoRegistry.get(childId) != null
                } ?: group.first()
            }
            deduped.sortedBy { it.second }.map { it.first }
        } catch (e: Throwable) {
            // A failed child lookup still emits the node, only with no children.
            emptyList()
        }

        // Get node type from debug info registry, or fall back to heuristics
        val debugInfo = MasonryDebugNodeInfoRegistry.get(nodeId)
        val nodeType = debugInfo?.nodeType ?: inferDebugNodeType(nodeId, depth, nodeParentController)
        val namespace = debugInfo?.namespace ?: "default"
        val isAsync = debugInfo?.isAsync ?: false
        val isRoot = depth == 0

        val node = MasonryDebugTreeNode(
            id = nodeId,
            type = nodeType,
            namespace = namespace,
            depth = depth,
            childIds = childIds,
            isAsync = isAsync,
            isRoot = isRoot,
            propertiesJson = debugInfo?.propertiesJson ?: emptyMap(),
            actionsJson = debugInfo?.actionsJson ?: emptyMap(),
            slots = debugInfo?.slots ?: emptyMap(),
        )
        result.add(node)

        // Children are enqueued even if already visited; the visited check filters them out when
        // they are dequeued.
        childIds.forEach { childId ->
            queue.addLast(childId to (depth + 1))
        }
    }

    return result
}

/**
 * Infer a node's debug type when the debug info registry has no entry for it.
 * Uses the parent node type recorded for the node's first child, falling back to
 * "root" at depth 0 and "node" elsewhere.
 */
private fun inferDebugNodeType(
    nodeId: String,
    depth: Int,
    nodeParentController: MasonryNodeParentController
): String {
    val fallback = if (depth == 0) "root" else "node"
    return try {
        val firstChildId = nodeParentController.getChildrenForParent(nodeId).firstOrNull()
            ?: return fallback
        // A parent's type is read from its first child's record, so a node with no children gets
        // the fallback.
        nodeParentController.getParentNodeType(firstChildId) ?: fallback
    } catch (e: Throwable) {
        fallback
    }
}

private const val MAX_TREE_NODES = 500
private const val MAX_TREE_DEPTH = 20
