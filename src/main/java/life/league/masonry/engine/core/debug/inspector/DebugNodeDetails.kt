package life.league.masonry.engine.core.debug.inspector

/** Extracted details for an inspectable document node. */
internal data class DebugNodeDetails(
    val id: String,
    val type: String,
    val namespace: String,
    val parentId: String,
    val actions: List<DebugActionDetails>
)
