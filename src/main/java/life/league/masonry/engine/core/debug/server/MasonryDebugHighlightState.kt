package life.league.masonry.engine.core.debug.server

import androidx.compose.runtime.mutableStateOf

/**
 * Global state for node highlighting in the Compose runtime.
 *
 * This singleton manages which node (if any) should be highlighted.
 * The highlight state is reactive and automatically updates the UI when changed.
 */
object MasonryDebugHighlightState {
    /**
     * The ID of the currently highlighted node, or null if no node is highlighted.
     */
    private val _highlightedNodeId = mutableStateOf<String?>(null)

    /**
     * Get the currently highlighted node ID.
     *
     * @return The node ID, or null if no node is highlighted
     */
    fun getHighlightedNodeId(): String? = _highlightedNodeId.value

    /**
     * Set the highlighted node ID.
     *
     * @param nodeId The ID of the node to highlight
     */
    fun setHighlightedNode(nodeId: String?) {
        // Backed by Compose state, so composables reading getHighlightedNodeId() recompose on
        // change. Passing null acts like clearHighlight().
        _highlightedNodeId.value = nodeId
    }

    /**
     * Clear the current highlight.
     */
    fun clearHighlight() {
        _highlightedNodeId.value = null
    }
}
