package life.league.masonry.engine.node.actions

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.MasonryNodeActions

/**
 * Hero banner specific actions.
 *
 * @param onLoad Action triggered when the item is loaded
 * @param onButtonClick Action triggered when the item button is clicked
 */
data class MasonryHeroBannerActions(
    override val onLoad: MasonryActionDescriptor,
    /** Triggered when [MasonryItemButtonAction] is tapped */
    val onButtonClick: MasonryActionDescriptor,
) : MasonryNodeActions
