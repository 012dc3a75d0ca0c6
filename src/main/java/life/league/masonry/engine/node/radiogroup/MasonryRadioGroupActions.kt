/*
 * Holds a radio group node's two action descriptors: onLoad, required by MasonryNodeActions, and
 * onChange.
 */
package life.league.masonry.engine.node.radiogroup

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.MasonryNodeActions

data class MasonryRadioGroupActions(
    override val onLoad: MasonryActionDescriptor,
    val onChange: MasonryActionDescriptor
) : MasonryNodeActions
