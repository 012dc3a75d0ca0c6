/*
 * Wraps the one action descriptor an image node carries and exposes it as the onLoad action.
 */
package life.league.masonry.engine.node.image

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.MasonryNodeActions

internal data class MasonryImageActions(
    override val onLoad: MasonryActionDescriptor,
) : MasonryNodeActions
