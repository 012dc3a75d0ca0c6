/*
 * Wraps two-up card data for rendering, with analytics firing on by default and parent info null
 * by default.
 */
package life.league.masonry.engine.node.properties

import life.league.masonry.contract.data.MasonryTwoUpCardData
import life.league.masonry.engine.core.node.MasonryNodeProperties
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo

/**
 * This is a plain class rather than a data class, so two instances are equal only when they are
 * the same object.
 */
class MasonryTwoUpCardRendererProperties(
    val data: MasonryTwoUpCardData,
    val fireAnalyticsEvents: Boolean = true,
    val parentInfo: MasonryParentNodeInfo? = null,
) : MasonryNodeProperties
