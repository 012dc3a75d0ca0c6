/*
 * Data class bundling load and button-click descriptors, so equals, hashCode and copy all cover
 * both fields.
 */
package life.league.masonry.engine.node.actions

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.MasonryNodeActions

public data class MasonrySectionHeaderActions(
    override val onLoad: MasonryActionDescriptor,
    val onButtonClicked: MasonryActionDescriptor
) : MasonryNodeActions
