/*
 * Wraps extra-small visual widget data for a card renderer, with analytics firing on by default
 * and parent info null by default.
 */
package life.league.masonry.engine.node.properties

import life.league.masonry.contract.data.MasonryExtraSmallVisualWidgetData
import life.league.masonry.engine.core.node.MasonryNodeProperties
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo

data class MasonryXSCardRendererProperties(
    val data: MasonryExtraSmallVisualWidgetData,
    val fireAnalyticsEvents: Boolean = true,
    val parentInfo: MasonryParentNodeInfo? = null,
) : MasonryNodeProperties
