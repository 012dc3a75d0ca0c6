/*
 * Groups the five action descriptors a composable card can fire: load, dismiss, two button clicks
 * and a card click; onLoad and onDismiss also satisfy RequiresOnDismiss.
 */
package life.league.masonry.engine.node.composablecard

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.RequiresOnDismiss

public data class MasonryComposableCardActions(
    override val onLoad: MasonryActionDescriptor,
    override val onDismiss: MasonryActionDescriptor,
    val onFirstButtonClick: MasonryActionDescriptor,
    val onSecondButtonClick: MasonryActionDescriptor,
    val onCardClick: MasonryActionDescriptor
) : RequiresOnDismiss
