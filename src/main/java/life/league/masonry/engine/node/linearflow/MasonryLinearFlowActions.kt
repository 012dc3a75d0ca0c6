/*
 * Bundles the four action descriptors a linear flow node carries: the required onLoad, plus
 * completion and the leading and trailing button clicks.
 */
package life.league.masonry.engine.node.linearflow

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.MasonryNodeActions

data class MasonryLinearFlowActions(
    override val onLoad: MasonryActionDescriptor,
    val onComplete: MasonryActionDescriptor,
    val onLeadingButtonClick: MasonryActionDescriptor,
    val onTrailingButtonClick: MasonryActionDescriptor,
) : MasonryNodeActions
