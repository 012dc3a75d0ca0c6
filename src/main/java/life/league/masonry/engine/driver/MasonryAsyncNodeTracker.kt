package life.league.masonry.engine.driver

import android.annotation.SuppressLint
import java.util.concurrent.ConcurrentHashMap

/**
 * Centralizes async operation tracking for Masonry actions.
 * 
 * Tracks pending async node operations using a concurrent set.
 * Provides status checks and node lifecycle management.
 */
class MasonryAsyncNodeTracker {

    /**
     * Set of node IDs with pending async operations.
     * Uses ConcurrentHashMap.newKeySet() for thread-safe operations.
     */
    private val asyncNodes: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()

    /**
     * Adds a node to the async tracking set.
     * 
     * @param nodeId The node ID to track
     */
    fun addAsyncNode(nodeId: String) {
        // Duplicate IDs collapse into one entry, so a node added twice is cleared by a single
        // removal.
        asyncNodes.add(nodeId)
        debugLog("Added async node: $nodeId (total: ${asyncNodes.size})")
    }

    /**
     * Checks if there are any pending async operations.
     * 
     * @return true if there are pending operations, false otherwise
     */
    fun hasPendingOperations(): Boolean {
        return asyncNodes.isNotEmpty()
    }

    /**
     * Removes a node from the async tracking set.
     * Should be called when an async operation completes.
     * 
     * @param nodeId The node ID to remove
     * @return The async completion status
     */
    fun removeAsyncNode(nodeId: String): AsyncOperationStatus {
        // Removing an ID that is not tracked changes nothing, but the current status is still
        // returned.
        val removed = asyncNodes.remove(nodeId)
        if (removed) {
            debugLog("Removed async node: $nodeId (remaining: ${asyncNodes.size})")
        }
        
        // Emptiness is checked apart from the removal, so a concurrent add or remove between the
        // two steps decides the status. On an empty set this returns ALL_COMPLETE.
        return if (asyncNodes.isEmpty()) {
            debugLog("All async operations completed!")
            AsyncOperationStatus.ALL_COMPLETE
        } else {
            AsyncOperationStatus.PENDING
        }
    }

    /**
     * Debug logging hook; currently logs nothing.
     */
    @SuppressLint("AndroidLog")
    private fun debugLog(message: String) {}

    /**
     * Status returned from removing an async node.
     */
    enum class AsyncOperationStatus {
        ALL_COMPLETE,
        PENDING
    }

    companion object {
        private const val TAG = "MasonryAsyncNodeTracker"
    }
}
