/*
 * Holds the single onLoad action descriptor that a linear flow step node exposes as its
 * MasonryNodeActions.
 */
package life.league.masonry.engine.node.linearflowstep

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.MasonryNodeActions

data class MasonryLinearFlowStepActions(
    override val onLoad: MasonryActionDescriptor,
) : MasonryNodeActions
