package life.league.masonry.engine.node.actions

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.RequiresOnDismiss

/**
 * Large card specific actions.
 * @param onLoad Action triggered when the item is loaded
 * @param onDismiss Action triggered when the item is dismissed
 * @param onClick Action triggered when the item is clicked
 */
data class MasonryLargeCardActions(
    override val onLoad: MasonryActionDescriptor,
    override val onDismiss: MasonryActionDescriptor,
    /** Triggered when contents of [MasonryLargeCardNode] are tapped */
    val onClick: MasonryActionDescriptor,
) : RequiresOnDismiss
