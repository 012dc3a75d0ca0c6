package life.league.masonry.engine.node.actions

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.MasonryNodeActions

/**
 * Micro card specific actions.
 * @param onLoad Action triggered when the item is loaded
 * @param onClick Action triggered when the item is clicked
 */
data class MasonryMicroCardActions(
    override val onLoad: MasonryActionDescriptor,
    /** Triggered when contents of [MasonryMicroNode] are tapped */
    val onClick: MasonryActionDescriptor,
) : MasonryNodeActions
