/*
 * Hides a modal through the modal controller taken from the state controller, calling it directly
 * inside onInvoke rather than on a launched coroutine, and then reports success.
 */
package life.league.masonry.engine.action

import kotlin.reflect.KClass
import life.league.masonry.engine.core.action.MasonryAction
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.action.MasonryActionPayload
import life.league.masonry.engine.core.action.MasonryActionResult
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.state.MasonryStateController

const val ACTION_TYPE_DISMISS_MODAL = "dismissModal"

class MasonryDismissModalAction : MasonryAction<MasonryDismissModalAction.Payload>() {

    override val payloadType: KClass<Payload> = Payload::class

    /**
     * This payload carries no data, because hiding the modal needs no input.
     */
    class Payload : MasonryActionPayload

    override suspend fun onInvoke(
        payload: Payload,
        stateController: MasonryStateController,
        actionController: MasonryActionController,
        node: MasonryNode?
    ): MasonryActionResult {
        // Success is returned without condition once hideModal returns.
        stateController.modalController().hideModal()
        return MasonryActionResult.Success()
    }
}
