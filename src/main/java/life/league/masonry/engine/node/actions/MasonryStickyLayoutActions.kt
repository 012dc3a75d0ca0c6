/*
 * Plain class carrying only the required load descriptor; instances compare by identity, not
 * value.
 */
package life.league.masonry.engine.node.actions

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.MasonryNodeActions

public class MasonryStickyLayoutActions(
    override val onLoad: MasonryActionDescriptor,
) : MasonryNodeActions
