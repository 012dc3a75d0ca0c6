/*
 * Pairs the action a switch node runs on load with the action it runs when toggled.
 */
package life.league.masonry.engine.node.switch_

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.MasonryNodeActions

data class MasonrySwitchActions(
    override val onLoad: MasonryActionDescriptor,
    val onToggle: MasonryActionDescriptor,
) : MasonryNodeActions
