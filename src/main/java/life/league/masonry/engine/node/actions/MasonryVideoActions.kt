/*
 * Holds the action descriptors that a video node can fire.
 */
package life.league.masonry.engine.node.actions

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.MasonryNodeActions

/**
 * Play, pause and end each get their own descriptor beside the shared onLoad.
 */
data class MasonryVideoActions(
    override val onLoad: MasonryActionDescriptor,
    val onPlay: MasonryActionDescriptor,
    val onPause: MasonryActionDescriptor,
    val onEnd: MasonryActionDescriptor
) : MasonryNodeActions
