/*
 * Groups a segmented control's entries, the id selected by default, an optional name and the child
 * nodes it holds.
 */
package life.league.masonry.engine.node.properties

import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.MasonryNodeProperties

data class MasonrySegmentedControlRendererProperties(
    val defaultSelectedControlId: String,
    val controlList: List<MasonrySegmentedControlListItem>,
    val segmentedControlName: String?,
    val items: List<MasonryNode>,
) : MasonryNodeProperties
