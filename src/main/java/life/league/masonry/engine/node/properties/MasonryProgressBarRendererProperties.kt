package life.league.masonry.engine.node.properties

import life.league.masonry.contract.data.MasonryProgressBarData
import life.league.masonry.engine.core.node.MasonryNodeProperties
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo

/**
 * Renderer properties for a progress bar node.
 */
data class MasonryProgressBarRendererProperties(
    val data: MasonryProgressBarData,
    val fireAnalyticsEvents: Boolean = true,
    val parentInfo: MasonryParentNodeInfo? = null,
) : MasonryNodeProperties
