/*
 * Holds the action descriptors that a vertical layout node can fire.
 */
package life.league.masonry.engine.node.actions

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.MasonryNodeActions

/**
 * onLoad fulfils the shared node-actions contract, and the three click descriptors belong to this
 * layout only.
 */
data class MasonryVerticalLayoutActions(
    override val onLoad: MasonryActionDescriptor,
    val onHeaderButtonClick: MasonryActionDescriptor,
    val onBottomButtonClick: MasonryActionDescriptor,
    val onHtmlLinkClick: MasonryActionDescriptor,
) : MasonryNodeActions
