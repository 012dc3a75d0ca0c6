package life.league.masonry.engine.node.button

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.MasonryNodeActions

/**
 * Конкретная реализация actions для button узла.
 */
data class MasonryButtonActions(
    override val onLoad: MasonryActionDescriptor,
    val onClick: MasonryActionDescriptor,
) : MasonryNodeActions
