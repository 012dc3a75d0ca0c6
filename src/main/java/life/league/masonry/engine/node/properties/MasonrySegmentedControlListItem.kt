/*
 * Pairs an id with a title as one entry in a segmented control list.
 */
package life.league.masonry.engine.node.properties

import life.league.masonry.engine.core.node.MasonryNodeProperties

data class MasonrySegmentedControlListItem(
    val id: String,
    val title: String
) : MasonryNodeProperties
