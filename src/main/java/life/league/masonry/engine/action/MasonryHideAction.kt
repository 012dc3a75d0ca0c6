/*
 * Marks each node listed in the payload as hidden through the state controller, then always
 * reports success. The animation flag is fixed when the action is constructed, so every hide done
 * by one instance is either animated or not.
 */
package life.league.masonry.engine.action

import life.league.masonry.engine.core.action.MasonryAction
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.action.MasonryActionPayload
import life.league.masonry.engine.core.action.MasonryActionResult
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.state.MasonryStateController
import kotlin.reflect.KClass

class MasonryHideAction(
    val hasAnimation: Boolean = true,
) : MasonryAction<MasonryHideAction.Payload>() {

    override val payloadType: KClass<Payload> = Payload::class

    override suspend fun onInvoke(
        payload: Payload,
        stateController: MasonryStateController,
        actionController: MasonryActionController,
        node: MasonryNode?
    ): MasonryActionResult {
        // Nodes are hidden one by one in list order. An empty list makes no calls but still
        // succeeds, and a repeated id simply triggers another call.
        payload.nodeIds.forEach {
            stateController.setIsHidden(it, true, hasAnimation = hasAnimation)
        }

        return MasonryActionResult.Success()
    }

    data class Payload(
        val nodeIds: List<String>,
    ) : MasonryActionPayload
}
