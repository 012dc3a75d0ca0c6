/*
 * Holds the single action descriptor that a content block node carries for its load event.
 */
package life.league.masonry.engine.node.contentblock

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.MasonryNodeActions

data class MasonryContentBlockActions(
  override val onLoad: MasonryActionDescriptor,
) : MasonryNodeActions
