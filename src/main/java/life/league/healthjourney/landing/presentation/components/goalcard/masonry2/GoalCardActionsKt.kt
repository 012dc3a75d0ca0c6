/*
 * Turns a node's custom actions into GoalCardActions, copying onLoad unchanged and looking up the
 * click action by key.
 */
package life.league.healthjourney.landing.presentation.components.goalcard.masonry2

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.node.actions.MasonryCustomActions

private const val ON_CARD_CLICK = "onCardClick"

internal fun MasonryCustomActions.toGoalCardRendererActions(): GoalCardActions {
    // A missing onCardClick entry falls back to EmptyActionDescriptor, so onCardClick is never
    // null; an entry of another type makes the cast throw.
    return GoalCardActions(
        onLoad = onLoad,
        onCardClick = actions[ON_CARD_CLICK] as MasonryActionDescriptor? ?: EmptyActionDescriptor,

    )
}
