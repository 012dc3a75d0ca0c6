/*
 * Bundles stack widget data with its child nodes and an array of analytics names for the items,
 * plus an analytics switch and optional parent info.
 */
package life.league.masonry.engine.node.properties

import life.league.masonry.contract.data.MasonryStackData
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.MasonryNodeProperties
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.masonry.legacy.usecases.ContainerItemAnalyticsData

/**
 * This is a plain class, so instances compare by identity and not by field values.
 */
class MasonryStackRendererProperties(
    val data: MasonryStackData,
    val items: List<MasonryNode>,
    val itemsAnalyticsNames: Array<ContainerItemAnalyticsData>,
    val fireAnalyticsEvents: Boolean = true,
    val parentInfo: MasonryParentNodeInfo? = null,
) : MasonryNodeProperties
