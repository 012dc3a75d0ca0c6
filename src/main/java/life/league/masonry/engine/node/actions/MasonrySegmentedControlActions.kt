/*
 * Plain class bundling load and click descriptors; instances compare by reference, not by their
 * descriptor values.
 */
package life.league.masonry.engine.node.actions

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.MasonryNodeActions

public class MasonrySegmentedControlActions(
    override val onLoad: MasonryActionDescriptor,
    val onClick: MasonryActionDescriptor
) : MasonryNodeActions
