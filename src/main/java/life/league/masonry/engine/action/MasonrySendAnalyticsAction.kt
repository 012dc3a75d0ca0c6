/*
 * Accepts an empty payload and returns success immediately. onInvoke reads none of its arguments,
 * so it neither touches state nor calls the action controller.
 */
package life.league.masonry.engine.action

import life.league.masonry.engine.core.action.MasonryAction
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.action.MasonryActionPayload
import life.league.masonry.engine.core.action.MasonryActionResult
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.state.MasonryStateController
import kotlin.reflect.KClass

class MasonrySendAnalyticsAction : MasonryAction<MasonrySendAnalyticsAction.Payload>() {

    override val payloadType: KClass<Payload> = Payload::class

    override suspend fun onInvoke(
        payload: Payload,
        stateController: MasonryStateController,
        actionController: MasonryActionController,
        node: MasonryNode?
    ): MasonryActionResult =
        MasonryActionResult.Success()

    /**
     * Has no fields and is not a data class, so instances compare equal only by identity.
     */
    class Payload : MasonryActionPayload
}
