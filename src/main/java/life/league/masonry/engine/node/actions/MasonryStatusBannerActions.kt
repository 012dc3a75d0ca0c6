/*
 * Data class for a status banner's actions, where RequiresOnDismiss makes dismiss mandatory and
 * header and footer clicks are optional.
 */
package life.league.masonry.engine.node.actions

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.RequiresOnDismiss
import life.league.masonry.engine.driver.mapper.model.MasonryEmptyNodeAction

/**
 * Dismiss is declared before load, so positional callers must pass them in that order.
 */
public data class MasonryStatusBannerActions(
    override val onDismiss: MasonryActionDescriptor,
    override val onLoad: MasonryActionDescriptor,
    val onHeaderClick: MasonryActionDescriptor = MasonryEmptyNodeAction(),
    val onFooterClick: MasonryActionDescriptor = MasonryEmptyNodeAction()
) : RequiresOnDismiss
