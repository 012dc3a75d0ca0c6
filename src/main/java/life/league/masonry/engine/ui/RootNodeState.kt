package life.league.masonry.engine.ui

import life.league.masonry.engine.core.node.MasonryNode

/**
 * Private to this file. rootNode and error may both be null; refreshParams defaults to empty.
 */
private data class RootNodeState(
    val rootNode: MasonryNode?,
    val error: Throwable? = null,
    val refreshParams: Map<String, Any> = emptyMap(),
)
