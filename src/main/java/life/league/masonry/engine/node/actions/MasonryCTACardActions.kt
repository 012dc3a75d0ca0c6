package life.league.masonry.engine.node.actions

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.RequiresOnDismiss

/**
 * Call to action card specific actions.
 * @param onLoad Action triggered when the item is loaded
 * @param onDismiss Action triggered when the item is dismissed
 * @param onButtonClick Action triggered when the item button is clicked
 * @param onClick Action triggered when the item is clicked
 */
class MasonryCTACardActions(
    override val onLoad: MasonryActionDescriptor,
    override val onDismiss: MasonryActionDescriptor,
    /** Triggered when [MasonryItemButtonAction] is tapped */
    val onButtonClick: MasonryActionDescriptor,
    /** Triggered when contents of [MasonryCTACardNode] are tapped */
    val onClick: MasonryActionDescriptor,
) : RequiresOnDismiss
