package life.league.masonry.engine.core.debug.inspector

/** Minimal node identity. */
internal data class DebugNodeSnapshot(
    val id: String,
    val type: String,
    val namespace: String
)
