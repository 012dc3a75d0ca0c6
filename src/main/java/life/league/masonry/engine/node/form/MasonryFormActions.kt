/*
 * Holds the form node's one action, the descriptor to run on load.
 */
package life.league.masonry.engine.node.form

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.MasonryNodeActions

data class MasonryFormActions(
    override val onLoad: MasonryActionDescriptor,
) : MasonryNodeActions
