/*
 * Actions for a text-input node, holding the required onLoad descriptor plus an onClick
 * descriptor.
 */
package life.league.masonry.engine.node.textinput

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.MasonryNodeActions

data class MasonryTextInputActions(
    override val onLoad: MasonryActionDescriptor,
    val onClick: MasonryActionDescriptor,
) : MasonryNodeActions
