/*
 * Holds a box node's actions, which carry only the required onLoad descriptor.
 */
package life.league.masonry.engine.node.box

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.MasonryNodeActions

data class MasonryBoxActions(
    override val onLoad: MasonryActionDescriptor
) : MasonryNodeActions
