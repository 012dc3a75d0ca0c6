package life.league.masonry.engine.core.debug.server

/**
 * Container for all debug-relevant metadata about a node:
 * - Node type and namespace information
 * - JSON representation of properties and actions
 * - Slot information for composite nodes
 */
data class DebugNodeInfo(
    /** The node's type */
    val nodeType: String,
    /** The node's namespace */
    val namespace: String,
    /** Whether this node is async */
    val isAsync: Boolean,
    /** Map of property names to their serialized values */
    val propertiesJson: Map<String, Any?>,
    /** Map of action names to their serialized representations */
    val actionsJson: Map<String, Any?>,
    /** Map of slot names to lists of child IDs */
    val slots: Map<String, List<String>>
)
