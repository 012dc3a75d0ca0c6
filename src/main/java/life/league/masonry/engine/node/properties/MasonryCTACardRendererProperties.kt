/*
 * Properties for a text CTA card node: the card data, an analytics flag that defaults to true, and
 * parent node info that defaults to null.
 */
package life.league.masonry.engine.node.properties

import life.league.masonry.contract.data.MasonryTextCtaCardData
import life.league.masonry.engine.core.node.MasonryNodeProperties
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo

class MasonryCTACardRendererProperties(
    val data: MasonryTextCtaCardData,
    val fireAnalyticsEvents:Boolean = true,
    val parentInfo: MasonryParentNodeInfo? = null,
) : MasonryNodeProperties
