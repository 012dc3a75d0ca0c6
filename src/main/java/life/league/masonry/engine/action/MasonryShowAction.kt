/*
 * Marks each listed node as visible again through the state controller, using the same call as
 * hiding but with the hidden flag false. The animation setting comes from the constructor and
 * applies to every node in one invocation.
 */
package life.league.masonry.engine.action

import life.league.masonry.engine.core.action.MasonryAction
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.action.MasonryActionPayload
import life.league.masonry.engine.core.action.MasonryActionResult
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.state.MasonryStateController
import kotlin.reflect.KClass

class MasonryShowAction(
    val hasAnimation: Boolean = true,
) : MasonryAction<MasonryShowAction.Payload>() {

    override val payloadType: KClass<Payload> = Payload::class

    override suspend fun onInvoke(
        payload: Payload,
        stateController: MasonryStateController,
        actionController: MasonryActionController,
        node: MasonryNode?
    ): MasonryActionResult {
        // Nodes are shown in list order. An empty list makes no calls but still succeeds.
        payload.nodeIds.forEach {
            stateController.setIsHidden(it, false, hasAnimation = hasAnimation)
        }
        return MasonryActionResult.Success()
    }

    data class Payload(
        val nodeIds: List<String>,
    ) : MasonryActionPayload
}
