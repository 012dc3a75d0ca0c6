/*
 * Dismisses one or more masonry nodes by passing their ids, an optional dismissedUntil value and a
 * forceProcess flag to the dismiss use case. onInvoke starts that work on the injected dispatcher
 * in the view-scoped coroutine scope and returns Success at once, so the result does not say
 * whether the dismissal finished or failed.
 */
package life.league.masonry.engine.action

import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import life.league.masonry.domain.usecase.DismissMasonryNodeUsecase
import life.league.masonry.engine.core.action.MasonryAction
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.action.MasonryActionPayload
import life.league.masonry.engine.core.action.MasonryActionResult
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.state.MasonryStateController

const val ACTION_TYPE_DISMISS = "dismiss"

class MasonryDismissAction(
    private val dismissMasonryNodeUsecase: DismissMasonryNodeUsecase,
    private val coroutineDispatcher: CoroutineDispatcher
) : MasonryAction<MasonryDismissAction.Payload>() {
    override val payloadType: KClass<Payload> = Payload::class

    /**
     * When a payload leaves out dismissedUntil or forceProcess, they default to null and false.
     */
    data class Payload(val nodeIds: List<String>, val dismissedUntil: String? = null, val forceProcess: Boolean = false) : MasonryActionPayload

    override suspend fun onInvoke(
        payload: Payload,
        stateController: MasonryStateController,
        actionController: MasonryActionController,
        node: MasonryNode?
    ): MasonryActionResult {
        // The job belongs to the view-scoped scope, so cancelling that scope can stop a dismissal
        // still in progress.
        stateController.viewScopedActionParams.coroutineScope.launch(coroutineDispatcher) {
            dismissMasonryNodeUsecase(payload.nodeIds, dismissedUntil = payload.dismissedUntil, forceProcess = payload.forceProcess)
        }
        return MasonryActionResult.Success()
    }
}
