/*
 * Passes a Masonry action to a callback: onInvoke receives a ModalPayload, hands it unchanged to
 * the masonryAction lambda and then reports success.
 */
package life.league.aboutme.presentation.masonry.action

import kotlin.reflect.KClass

import life.league.masonry.engine.core.action.MasonryAction
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.action.MasonryActionPayload
import life.league.masonry.engine.core.action.MasonryActionResult
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.state.MasonryStateController

internal class AboutMeOpenModalAction(
    val masonryAction: (ModalPayload) -> Unit
) : MasonryAction<AboutMeOpenModalAction.ModalPayload>() {

    /**
     * Tells the MasonryAction base class which payload class this action accepts.
     */
    override val payloadType: KClass<ModalPayload> = ModalPayload::class

    override suspend fun onInvoke(
        payload: ModalPayload,
        stateController: MasonryStateController,
        actionController: MasonryActionController,
        node: MasonryNode?,
    ): MasonryActionResult {
        // The lambda runs directly inside onInvoke, and the state controller, action controller
        // and node go unused. Success is returned no matter what the lambda does, unless it
        // throws.
        masonryAction.invoke(payload)
        return MasonryActionResult.Success()
    }

    /**
     * buttonAction defaults to null, so a payload may omit it.
     */
    data class ModalPayload(
        val heading: String,
        val body: String,
        val buttonLabel: String,
        val buttonAction: String? = null
    ) : MasonryActionPayload
}
