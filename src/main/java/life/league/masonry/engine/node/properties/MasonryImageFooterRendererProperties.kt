/*
 * Wraps image footer data with analytics on by default and an optional parent record; as a plain
 * class, two instances compare equal only by identity.
 */
package life.league.masonry.engine.node.properties

import life.league.masonry.contract.data.MasonryImageFooterData
import life.league.masonry.engine.core.node.MasonryNodeProperties
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo

class MasonryImageFooterRendererProperties (
    val data: MasonryImageFooterData,
    val fireAnalyticsEvents : Boolean = true,
    val parentInfo: MasonryParentNodeInfo? = null
) : MasonryNodeProperties
