/*
 * Groups the mapping context that component mappers read: config key, embedding flag, async
 * handler and tracker, with isRoot false by default.
 */
package life.league.masonry.engine.driver.mapper

import life.league.masonry.engine.driver.MasonryAsyncNodeTracker
import life.league.masonry.engine.core.node.async.AsyncHandler

data class MasonryNodeMapperParams(
    val configKey: String,
    val embedded: Boolean,
    val isRoot: Boolean = false,
    val asyncHandler: AsyncHandler,
    val asyncTracker: MasonryAsyncNodeTracker,
)
