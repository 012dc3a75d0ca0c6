/*
 * Holds a tabs node's tab list, default selected tab id, list name and distribution.
 */
package life.league.masonry.domain.model.properties

data class MasonryTabsProperties(
    val tabList: List<MasonryNodeTabListItem>,
    val defaultSelectedTabId: String,
    val tabListName: String,
    val tabDistribution: String
) : MasonryDomainNodeProperties
