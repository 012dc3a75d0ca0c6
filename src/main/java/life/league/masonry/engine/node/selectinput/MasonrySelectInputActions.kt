/*
 * Holds the action descriptors a select input runs when it loads and when its value changes.
 */
package life.league.masonry.engine.node.selectinput

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.MasonryNodeActions

data class MasonrySelectInputActions(
    override val onLoad: MasonryActionDescriptor,
    val onChange: MasonryActionDescriptor
) : MasonryNodeActions
