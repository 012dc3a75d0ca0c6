/*
 * Data class pairing load and click descriptors, giving value-based equals, hashCode and copy.
 */
package life.league.masonry.engine.node.actions

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.MasonryNodeActions

public data class MasonryTabsActions(
    override val onLoad: MasonryActionDescriptor,
    val onClick: MasonryActionDescriptor
) : MasonryNodeActions
