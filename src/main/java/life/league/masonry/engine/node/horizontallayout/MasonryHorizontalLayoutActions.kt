/*
 * Holds the actions a horizontal layout node carries: the load action MasonryNodeActions requires,
 * plus the header-button click action.
 */
package life.league.masonry.engine.node.horizontallayout

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.MasonryNodeActions

data class MasonryHorizontalLayoutActions(
    override val onLoad: MasonryActionDescriptor,
    val onHeaderButtonClick: MasonryActionDescriptor
) : MasonryNodeActions
