/*
 * Plain class bundling load and click descriptors, so two instances compare by identity rather
 * than by field values.
 */
package life.league.masonry.engine.node.actions

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.MasonryNodeActions

public class MasonryProgressRingActions(
    override val onLoad: MasonryActionDescriptor,
    val onClick: MasonryActionDescriptor,
) : MasonryNodeActions
