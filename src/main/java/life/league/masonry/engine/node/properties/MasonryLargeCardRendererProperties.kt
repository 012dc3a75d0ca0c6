/*
 * Carries large card data with analytics and parent-node options plus call-to-action text, where
 * label and indicator default to empty strings and heading-labelling defaults to false.
 */
package life.league.masonry.engine.node.properties

import life.league.masonry.contract.data.MasonryTextLargeVisualWidgetData
import life.league.masonry.engine.core.node.MasonryNodeProperties
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo

data class MasonryLargeCardRendererProperties(
    val data: MasonryTextLargeVisualWidgetData,
    val fireAnalyticsEvents: Boolean = true,
    val parentInfo: MasonryParentNodeInfo? = null,
    val ctaLabel: String = "",
    val ctaIndicator: String = "",
    val isCtaLabelledByHeading: Boolean = false,
) : MasonryNodeProperties
