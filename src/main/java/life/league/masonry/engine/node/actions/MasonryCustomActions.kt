package life.league.masonry.engine.node.actions

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.MasonryNodeActions

/**
 * Custom action actions. Contains a map string -> action descriptors.
 *
 * @param onLoad Action triggered when the custom action is loaded
 * @param actions Map of action name to action descriptor
 */
data class MasonryCustomActions(
    override val onLoad: MasonryActionDescriptor,
    /**
     * The actions available for a Masonry Custom Action node.
     *
     * @property actions A map of action names to action descriptors
     */
    val actions: Map<String, MasonryActionDescriptor>
) : MasonryNodeActions
