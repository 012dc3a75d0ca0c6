package life.league.masonry.engine.node.actions

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.MasonryNodeActions

/**
 * Carousel specific actions.
 * @param onLoad Action triggered when the carousel loads
 * @param onHeaderButtonClick Action triggered when the header button in a carousel is clicked
 * @param onBottomButtonClick Action triggered when the bottom button in a carousel is clicked
 * @param onHtmlLinkClick Action triggered when a link within the carousel is clicked
 */
class MasonryCarouselActions(
    override val onLoad: MasonryActionDescriptor,
    /** Triggered when header button of carousel is clicked. */
    val onHeaderButtonClick: MasonryActionDescriptor,
    /** Triggered when bottom button of carousel is clicked. */
    val onBottomButtonClick: MasonryActionDescriptor,
    /** Triggered when Html text url is opened. */
    val onHtmlLinkClick: MasonryActionDescriptor,
) : MasonryNodeActions
