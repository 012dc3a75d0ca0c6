package life.league.masonry.engine.node.properties

import life.league.masonry.contract.data.MasonryProductCardData
import life.league.masonry.engine.core.node.MasonryNodeProperties
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo

/**
 * Renderer properties for a product card node. Unlike [MasonryProductCardData],
 * includes [parentInfo] identifying the parent node, if any.
 */
class MasonryProductCardRendererProperties(
    val data: MasonryProductCardData,
    val fireAnalyticsEvents: Boolean = true,
    val parentInfo: MasonryParentNodeInfo? = null,
) : MasonryNodeProperties
