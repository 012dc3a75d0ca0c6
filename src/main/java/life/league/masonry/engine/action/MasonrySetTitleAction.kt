/*
 * Passes each payload to a callback supplied at construction, which receives the requested title,
 * and then reports success. It does not touch the state or action controllers.
 */
package life.league.masonry.engine.action

import life.league.masonry.engine.core.action.MasonryAction
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.action.MasonryActionPayload
import life.league.masonry.engine.core.action.MasonryActionResult
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.state.MasonryStateController
import kotlin.reflect.KClass

class MasonrySetTitleAction(
    val action: (Payload) -> Unit
) : MasonryAction<MasonrySetTitleAction.Payload>() {

    override val payloadType: KClass<Payload> = Payload::class

    override suspend fun onInvoke(
        payload: Payload,
        stateController: MasonryStateController,
        actionController: MasonryActionController,
        node: MasonryNode?
    ): MasonryActionResult {
        // The callback runs in the caller's coroutine. If it throws, the exception propagates out
        // of onInvoke and no Success is returned.
        action(payload)
        return MasonryActionResult.Success()
    }


    data class Payload(
        val title: String,
    ) : MasonryActionPayload
}
