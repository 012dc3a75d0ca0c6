package life.league.masonry.engine.driver.mapper

import life.league.masonry.engine.driver.MasonryAsyncNodeTracker
import ol.q_2

/**
 * isRoot defaults to false, so only callers that set it mark a root.
 */
data class MasonryNodeMapperParams(
    val configKey: String,
    val embedded: Boolean,
    val isRoot: Boolean = false,
    val asyncHandler: q_2,
    val asyncTracker: MasonryAsyncNodeTracker,
)
