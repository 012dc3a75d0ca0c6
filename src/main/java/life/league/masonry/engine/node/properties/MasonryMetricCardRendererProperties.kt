/*
 * Wraps metric card data with analytics enabled by default and an optional parent record; not
 * being a data class, it uses identity equality.
 */
package life.league.masonry.engine.node.properties

import life.league.masonry.contract.data.MasonryMetricCardData
import life.league.masonry.engine.core.node.MasonryNodeProperties
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo

class MasonryMetricCardRendererProperties (
    val data: MasonryMetricCardData,
    val fireAnalyticsEvents : Boolean = true,
    val parentInfo: MasonryParentNodeInfo? = null
) : MasonryNodeProperties
