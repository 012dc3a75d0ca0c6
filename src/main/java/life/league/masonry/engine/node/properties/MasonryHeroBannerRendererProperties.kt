/*
 * Wraps hero banner data for rendering, with analytics events enabled by default and an optional
 * parent-node record that stays null unless a caller supplies one.
 */
package life.league.masonry.engine.node.properties

import life.league.masonry.contract.data.MasonryHeroBannerData
import life.league.masonry.engine.core.node.MasonryNodeProperties
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo

data class MasonryHeroBannerRendererProperties(
    val data: MasonryHeroBannerData,
    val fireAnalyticsEvents: Boolean = true,
    val parentInfo: MasonryParentNodeInfo? = null,
) : MasonryNodeProperties
