/*
 * Configures a tabs node with its tab entries, the id of the default tab, a list name, a
 * distribution setting and child nodes.
 */
package life.league.masonry.engine.node.properties

import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.MasonryNodeProperties

/**
 * defaultSelectedTabId is a plain String, and nothing here checks it against the ids in tabList.
 */
data class MasonryTabsRendererProperties(
    val tabList: List<MasonryTabListItem>,
    val defaultSelectedTabId: String,
    val tabListName: String,
    val tabDistribution: String,
    val items: List<MasonryNode>
) : MasonryNodeProperties
