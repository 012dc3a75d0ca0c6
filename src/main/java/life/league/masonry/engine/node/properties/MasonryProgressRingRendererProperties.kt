package life.league.masonry.engine.node.properties

import life.league.masonry.contract.data.MasonryProgressRingData
import life.league.masonry.engine.core.node.MasonryNodeProperties
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo

/**
 * Renderer properties for a progress ring node.
 */
class MasonryProgressRingRendererProperties(
    val data: MasonryProgressRingData,
    val fireAnalyticsEvents: Boolean = true,
    val parentInfo: MasonryParentNodeInfo? = null,
) : MasonryNodeProperties
