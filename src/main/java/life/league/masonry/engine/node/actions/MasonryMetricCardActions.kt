package life.league.masonry.engine.node.actions

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.MasonryNodeActions

/**
 * Metric card specific actions.
 * @param onLoad Action triggered when the item is loaded
 * @param onClick Action triggered when the item is clicked
 */
class MasonryMetricCardActions(
    override val onLoad: MasonryActionDescriptor,
    /** Triggered when contents of [MasonryMetricCardNode] are tapped */
    val onClick: MasonryActionDescriptor,
) : MasonryNodeActions
