package life.league.masonry.engine.node.actions

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.MasonryNodeActions

/**
 * Actions available for a Masonry Accordion node.
 *
 * @property onLoad Action triggered when the accordion is loaded
 * @property onToggle Action triggered when the accordion is toggled
 */
data class MasonryAccordionActions(
    override val onLoad: MasonryActionDescriptor,
    /** Triggered when [MasonryAccordionNode] is toggled */
    val onToggle: MasonryActionDescriptor,
) : MasonryNodeActions
