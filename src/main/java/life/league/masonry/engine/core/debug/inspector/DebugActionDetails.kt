/*
 * Carries one action's name, type, namespace and payload, whose values may be null.
 */
package life.league.masonry.engine.core.debug.inspector

internal data class DebugActionDetails(
    val name: String,
    val type: String,
    val namespace: String,
    val payload: Map<String, Any?>
)
