/*
 * Properties for rendering a section header node: the header data, whether it fires analytics
 * events (on by default), and optional info about its parent container.
 */
package life.league.masonry.engine.node.properties.legacy

import life.league.masonry.contract.data.SectionHeaderData
import life.league.masonry.engine.core.node.MasonryNodeProperties
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo

class MasonrySectionHeaderRendererProperties(
    val data: SectionHeaderData,
    val fireAnalyticsEvents: Boolean = true,
    val parentInfo: MasonryParentNodeInfo? = null
) : MasonryNodeProperties
