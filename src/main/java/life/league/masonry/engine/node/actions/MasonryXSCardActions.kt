/*
 * Holds the load and click action descriptors of an XS card node.
 */
package life.league.masonry.engine.node.actions

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.MasonryNodeActions

class MasonryXSCardActions(
    override val onLoad: MasonryActionDescriptor,
    val onClick: MasonryActionDescriptor
) : MasonryNodeActions
