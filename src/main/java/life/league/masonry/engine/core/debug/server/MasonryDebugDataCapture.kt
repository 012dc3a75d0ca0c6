package life.league.masonry.engine.core.debug.server

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.state.MasonryNodeParentController

/**
 * Captures debug data for a [node] and optionally tracks it as a root node.
 *
 * This function:
 * 1. Registers debug metadata for the [node]
 * 2. If a [controller] is provided and the [node] is a root node (no parent),
 *    registers it as a root node with the debug server
 * 3. Unregisters the root node when the composable leaves composition
 *
 * @param node The node to capture debug data for
 * @param controller Optional controller for root node tracking. If provided and
 *                   the node is a root (no parent), it will be registered as a
 *                   root node for debug inspection.
 */
@Composable
fun MasonryDebugDataCapture(node: MasonryNode, controller: MasonryNodeParentController?) {
    // Runs on every recomposition, and failures are swallowed so debug capture never breaks
    // composition.
    runCatching { MasonryDebugNodeInfoRegistry.register(node) }

    // Register root node for debug server inspection
    // Only root nodes (no parent) are registered
    if (controller != null) {
        val nodeId = runCatching { node.id }.getOrNull()
        // Blank or unreadable IDs skip root tracking.
        if (nodeId != null && nodeId.isNotBlank()) {
            // A failed parent lookup counts as not-root, so nothing is registered with the debug
            // server.
            val isRootNode = runCatching { controller.getParentIdForNode(nodeId) == null }.getOrDefault(false)
            if (isRootNode) {
                // Keyed on nodeId and controller: when either changes, onDispose unregisters the
                // old ID before the new one registers.
                DisposableEffect(nodeId, controller) {
                    // Register root node when it enters composition
                    runCatching {
                        MasonryDebugServer.registerRootNode(nodeId, controller)
                    }

                    onDispose {
                        // Unregister root node when it leaves composition
                        runCatching {
                            MasonryDebugServer.unregisterRootNode(nodeId)
                        }
                    }
                }
            }
        }
    }
}
