package life.league.masonry.engine.action

import kotlin.reflect.KClass
import life.league.masonry.engine.core.action.MasonryAction
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.action.MasonryActionPayload
import life.league.masonry.engine.core.action.MasonryActionResult
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.state.MasonryStateController

/**
 * Toggles the visibility of multiple nodes.
 *
 * Per toggled node the visibility is set to the reverse of what is currently the case via [MasonryStateController.isHidden] and [MasonryStateController.setIsHidden].
 */
class MasonryToggleVisibilityAction: MasonryAction<MasonryToggleVisibilityAction.Payload>() {
    /**
     * Unlike the form field toggle, this payload has no defaults, so nodeIds must always be
     * supplied.
     */
    data class Payload(val nodeIds: List<String>) : MasonryActionPayload

    override val payloadType: KClass<Payload> = Payload::class

    override suspend fun onInvoke(
        payload: Payload,
        stateController: MasonryStateController,
        actionController: MasonryActionController,
        node: MasonryNode?,
    ): MasonryActionResult {
        // Each id is flipped against its own current state. An id listed twice is flipped twice
        // and ends where it started.
        payload.nodeIds.forEach { nodeId ->
            val newValue = !stateController.isHidden(nodeId).isHidden
            stateController.setIsHidden(nodeId, newValue, true)
        }

        return MasonryActionResult.Success()
    }
}

/**
 * Action type for [MasonryToggleVisibilityAction]
 */
const val ACTION_TYPE_TOGGLE_VISIBILITY = "toggleVisibility"
