/*
 * Data class carrying only the required load descriptor; this layout declares no other actions.
 */
package life.league.masonry.engine.node.actions

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.MasonryNodeActions

public data class MasonrySidebarLayoutActions(
    override val onLoad: MasonryActionDescriptor,
) : MasonryNodeActions
