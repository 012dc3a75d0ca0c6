package life.league.masonry.engine.core.node.async

import kotlinx.coroutines.CoroutineScope
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.network.parameters.MasonryRemoteParameters

/**
 * Loads the content of an async node with the given refresh parameters.
 */
typealias MasonryNodeAsync = suspend CoroutineScope.(Map<String, Any?>) -> Result<MasonryNode>

/**
 * Fetches an async node: its link, its node id and the remote parameters to send.
 */
typealias AsyncHandler = suspend CoroutineScope.(String, String, MasonryRemoteParameters?) -> Result<MasonryNode>
