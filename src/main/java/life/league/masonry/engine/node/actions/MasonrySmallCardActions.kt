/*
 * Bundles load, dismiss and click descriptors; implementing RequiresOnDismiss makes dismiss an
 * overridden contract member, not an optional extra.
 */
package life.league.masonry.engine.node.actions

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.RequiresOnDismiss

public class MasonrySmallCardActions(
    override val onLoad: MasonryActionDescriptor,
    override val onDismiss: MasonryActionDescriptor,
    val onClick: MasonryActionDescriptor
) : RequiresOnDismiss
