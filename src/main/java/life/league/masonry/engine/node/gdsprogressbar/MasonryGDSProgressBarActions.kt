/*
 * Holds the single action descriptor that a progress bar node supplies for its load event, to
 * satisfy the node actions contract.
 */
package life.league.masonry.engine.node.gdsprogressbar

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.MasonryNodeActions

data class MasonryGDSProgressBarActions(override val onLoad: MasonryActionDescriptor) : MasonryNodeActions
