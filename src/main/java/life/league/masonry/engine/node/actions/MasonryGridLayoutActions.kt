package life.league.masonry.engine.node.actions

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.MasonryNodeActions

/**
 * Grid layout specific actions.
 * @param onLoad Action triggered when the item is loaded
 * @param onHeaderButtonClick Action triggered when the header button in a grid layout is clicked
 */
data class MasonryGridLayoutActions(
    override val onLoad: MasonryActionDescriptor,
    /** Triggered when header button of the grid layout node contents are tapped */
    val onHeaderButtonClick: MasonryActionDescriptor,
) : MasonryNodeActions
