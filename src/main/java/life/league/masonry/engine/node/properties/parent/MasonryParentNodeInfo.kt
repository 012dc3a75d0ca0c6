/*
 * Describes where a node sits inside a parent container, such as its index, the item count and
 * per-item analytics names.
 */
package life.league.masonry.engine.node.properties.parent

import life.league.masonry.contract.data.MasonryCarouselData
import life.league.masonry.contract.data.MasonryStackData
import life.league.masonry.legacy.usecases.ContainerItemAnalyticsData

/**
 * Every field defaults to null; trackItemClicked needs index, count and names, plus carousel or
 * stack data, to report anything.
 */
class MasonryParentNodeInfo(
    val indexInParent: Int? = null,
    val numberOfItems: Int? = null,
    val parentId: String? = null,
    val itemsAnalyticsNames: Array<ContainerItemAnalyticsData>? = null,
    val carouselData: MasonryCarouselData? = null,
    val stackData: MasonryStackData? = null,
)
