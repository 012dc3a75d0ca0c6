/*
 * Wraps the widget data for a small card, an analytics switch that is on by default, and optional
 * parent node info.
 */
package life.league.masonry.engine.node.properties

import life.league.masonry.contract.data.MasonryTextSmallVisualWidgetData
import life.league.masonry.engine.core.node.MasonryNodeProperties
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo

/**
 * As a plain class rather than a data class, two instances are equal only when they are the same
 * object.
 */
class MasonrySmallCardRendererProperties(
    val data: MasonryTextSmallVisualWidgetData,
    val fireAnalyticsEvents: Boolean = true,
    val parentInfo: MasonryParentNodeInfo? = null,
) : MasonryNodeProperties
