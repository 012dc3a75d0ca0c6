package life.league.masonry.engine.node.actions

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.MasonryNodeActions

/**
 * Divider specific actions.
 */
data class MasonryDividerActions(override val onLoad: MasonryActionDescriptor) : MasonryNodeActions
