package life.league.masonry.engine.ui

import life.league.masonry.engine.core.node.MasonryNode

/**
 * Root state of MasonryScreen. rootNode and error may both be null; refreshParams defaults to empty.
 */
internal data class RootNodeState(
    val rootNode: MasonryNode?,
    val error: Throwable? = null,
    val refreshParams: Map<String, Any?> = emptyMap(),
)
