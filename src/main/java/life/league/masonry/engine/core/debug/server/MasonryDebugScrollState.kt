package life.league.masonry.engine.core.debug.server

import androidx.compose.foundation.relocation.BringIntoViewRequester
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Global state for scroll requests from debug tools.
 *
 * This singleton manages scroll operations triggered by debug tools (like the Inspector).
 * It provides a way to trigger scrolls on nodes that have registered a scroll requester.
 *
 * Usage:
 * - Nodes register themselves with a scroll requester
 * - Debug server calls scrollTo() when a scroll request is received
 * - The scroll requester is called, which triggers the actual scroll operation
 */
object MasonryDebugScrollState {
    /**
     * Map of node IDs to their scroll requesters.
     * Each node that supports scrolling registers its requester here.
     */
    private val requesters = ConcurrentHashMap<String, BringIntoViewRequester>()

    // Coroutine scope for async scroll operations
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Clear all registered scroll requesters.
     */
    fun clear() {
        requesters.clear()
    }

    /**
     * Register a scroll requester for a node.
     *
     * @param nodeId The ID of the node
     * @param requester The requester to call when scroll is requested
     */
    fun register(nodeId: String, requester: BringIntoViewRequester) {
        // Registering the same node ID again replaces the earlier requester, so the last
        // registration wins.
        requesters[nodeId] = requester
    }

    /**
     * Trigger a scroll for a node.
     *
     * Calls the registered scroll requester for the node, if it exists.
     * The scroll operation runs in a coroutine to avoid blocking the caller.
     *
     * @param nodeId The ID of the node to scroll
     * @return true if a requester was registered for the node, false otherwise
     */
    fun scrollTo(nodeId: String): Boolean {
        val requester = requesters[nodeId] ?: return false
        // Runs on Main so the caller returns at once. SupervisorJob keeps one failed scroll from
        // cancelling later ones on the shared scope.
        scope.launch {
            try {
                // Call the requester - it will trigger the scroll operation
                requester.bringIntoView()
            } catch (_: Exception) {
                // Ignore scroll errors - they're non-critical
            }
        }
        // True means a requester was found and a scroll was queued, not that the scroll succeeded.
        // The outcome is never reported back.
        return true
    }

    /**
     * Unregister a scroll requester for a node.
     *
     * @param nodeId The ID of the node
     */
    fun unregister(nodeId: String) {
        // Removes by ID only, so it also drops a requester that was registered later under the
        // same ID.
        requesters.remove(nodeId)
    }
}
