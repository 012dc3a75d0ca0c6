/*
 * Data class pairing the required load descriptor with a click descriptor; neither field has a
 * default.
 */
package life.league.masonry.engine.node.actions

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.MasonryNodeActions

public data class MasonryTextActionActions(
    override val onLoad: MasonryActionDescriptor,
    val onClick: MasonryActionDescriptor
) : MasonryNodeActions
