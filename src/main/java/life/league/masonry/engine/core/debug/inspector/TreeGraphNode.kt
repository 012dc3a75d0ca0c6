package life.league.masonry.engine.core.debug.inspector

///////////////////////
// Internal data types
///////////////////////

/**
 * Immutable node data used internally by the graph builder.
 */
internal data class TreeGraphNode(
    val id: String,
    val type: String,
    val namespace: String,
    val depth: Int,
    val childIds: List<String>,
    val hasActions: Boolean,
    val isAsync: Boolean,
    val isRoot: Boolean,
    val actionsJson: Map<String, Any?>,
)
