/*
 * Plain class pairing load and click descriptors; unlike the data-class variants it has no copy or
 * value equality.
 */
package life.league.masonry.engine.node.actions

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.MasonryNodeActions

public class MasonryTwoUpCardActions(
    override val onLoad: MasonryActionDescriptor,
    val onClick: MasonryActionDescriptor
) : MasonryNodeActions
