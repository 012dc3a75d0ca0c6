/*
 * Returns the nodes of the first section named paginatedItems, or an empty list when there is no
 * such section or it has no items.
 */
package life.league.dashboard.masonry2.allrecordeddata

import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.node.properties.MasonryCustomRendererProperties

const val PAGINATED_ITEMS = "paginatedItems"

fun MasonryCustomRendererProperties.paginationItems(): List<MasonryNode> = sections
    .firstOrNull { it.name == PAGINATED_ITEMS }
    ?.items ?: emptyList()
