package life.league.masonry.engine.node.properties

import life.league.masonry.contract.data.NotificationBannerData
import life.league.masonry.engine.core.node.MasonryNodeProperties
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo

/**
 * Renderer properties for a notification banner node; [parentInfo]
 * identifies the parent node, if any.
 */
class MasonryNotificationBannerRendererProperties(
    val data: NotificationBannerData,
    val fireAnalyticsEvents: Boolean = true,
    val parentInfo: MasonryParentNodeInfo? = null,
) : MasonryNodeProperties
