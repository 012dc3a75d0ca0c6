/*
 * Legacy action that dismisses a widget through DismissWidgetUseCase and then runs the
 * parent-state callback carried in its payload. The payload bundles the widget action, a coroutine
 * scope and that callback, and the constant below holds this action's type string.
 */
package life.league.masonry.engine.action.legacy

import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineScope

import life.league.masonry.contract.data.MasonryWidgetAction
import life.league.masonry.engine.core.action.MasonryAction
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.action.MasonryActionPayload
import life.league.masonry.engine.core.action.MasonryActionResult
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.state.MasonryStateController
import life.league.masonry.legacy.usecases.DismissWidgetUseCase

class MasonryWebSocketDismissAction(
    private val dismissWidgetUseCase: DismissWidgetUseCase
) : MasonryAction<MasonryWebSocketDismissAction.Payload>() {

    override val payloadType: KClass<Payload> = Payload::class

    data class Payload(
        val widgetAction: MasonryWidgetAction,
        val coroutineScope: CoroutineScope,
        val updateParentStateOnDismiss: () -> Unit
    ) : MasonryActionPayload

    /**
     * The Success result is built first, but also runs the dismiss and then the callback before
     * returning it, so parent state updates only after the use case returns; an exception from
     * either call propagates instead of a result.
     */
    override suspend fun onInvoke(
        payload: Payload,
        stateController: MasonryStateController,
        actionController: MasonryActionController,
        node: MasonryNode?
    ) =
        MasonryActionResult.Success().also {
            dismissWidgetUseCase.dismissWidgetAction(payload.widgetAction)
            payload.updateParentStateOnDismiss()
        }

}

const val ACTION_TYPE_WS_DISMISS = "WS_DISMISS"
