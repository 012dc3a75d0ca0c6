package life.league.masonry.engine.node.properties

import life.league.masonry.contract.data.NotificationCardData
import life.league.masonry.engine.core.node.MasonryNodeProperties
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo

/**
 * Renderer properties for a notification card node; [parentInfo]
 * identifies the parent node, if any.
 */
class MasonryNotificationCardRendererProperties(
    val data: NotificationCardData,
    val fireAnalyticsEvents: Boolean = true,
    val parentInfo: MasonryParentNodeInfo? = null,
) : MasonryNodeProperties
