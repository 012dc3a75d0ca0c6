/*
 * Holds the actions of a basic table node, which has only the shared load action.
 */
package life.league.masonry.engine.node.basictable

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.MasonryNodeActions

data class MasonryBasicTableActions(
    override val onLoad: MasonryActionDescriptor,
) : MasonryNodeActions
