package life.league.masonry.engine.core.debug.server

/**
 * Node info for the debug tree output, with child node IDs and root identification.
 */
internal data class MasonryDebugTreeNode(
    val id: String,
    val type: String,
    val namespace: String,
    val depth: Int,
    val childIds: List<String>,
    val isAsync: Boolean,
    val isRoot: Boolean,
    val propertiesJson: Map<String, Any?>,
    val actionsJson: Map<String, Any?>,
    val slots: Map<String, List<String>>,
)
