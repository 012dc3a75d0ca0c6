/*
 * Holds the two actions a goal card uses: the node's load action, which MasonryNodeActions
 * requires, and the card-click action.
 */
package life.league.healthjourney.landing.presentation.components.goalcard.masonry2

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.MasonryNodeActions

public data class GoalCardActions(
    override val onLoad: MasonryActionDescriptor,
    val onCardClick: MasonryActionDescriptor,
) : MasonryNodeActions
