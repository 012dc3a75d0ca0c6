package life.league.masonry.engine.node.actions

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.RequiresOnDismiss

/**
 * Notification banner specific actions.
 * @param onLoad Action triggered when the item is loaded
 * @param onDismiss Action triggered when the item is dismissed
 * @param onClick Action triggered when the item is clicked
 */
class MasonryNotificationBannerActions(
    override val onLoad: MasonryActionDescriptor,
    override val onDismiss: MasonryActionDescriptor,
    /** Triggered when contents of [MasonryNotificationBannerNode] are tapped */
    val onClick: MasonryActionDescriptor,
) : RequiresOnDismiss
