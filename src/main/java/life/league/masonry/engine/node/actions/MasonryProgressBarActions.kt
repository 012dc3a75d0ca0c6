/*
 * Data class holding a progress bar's four action descriptors (load, dismiss, click, tooltip
 * click), with value-based equals and copy.
 */
package life.league.masonry.engine.node.actions

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.MasonryNodeActions

public data class MasonryProgressBarActions(
    override val onLoad: MasonryActionDescriptor,
    val onDismiss: MasonryActionDescriptor,
    val onClick: MasonryActionDescriptor,
    val onTooltipClick: MasonryActionDescriptor
) : MasonryNodeActions
