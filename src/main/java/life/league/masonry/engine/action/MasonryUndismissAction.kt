/*
 * Removes stored dismissal data for a list of node ids by running the undismiss use case in the
 * view-scoped coroutine scope on the injected dispatcher. onInvoke only starts that work and
 * returns Success at once, so an error inside the use case does not reach the action's result.
 */
package life.league.masonry.engine.action

import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import life.league.masonry.domain.usecase.UndismissMasonryNodeUsecase
import life.league.masonry.engine.core.action.MasonryAction
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.action.MasonryActionPayload
import life.league.masonry.engine.core.action.MasonryActionResult
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.state.MasonryStateController

/**
 * Removes the dismissal data for the view
 */
class MasonryUndismissAction(
    private val undismissMasonryNodeUsecase: UndismissMasonryNodeUsecase,
    private val coroutineDispatcher: CoroutineDispatcher
) : MasonryAction<MasonryUndismissAction.Payload>() {

    /**
     * The whole list goes to the use case in one call.
     */
    data class Payload(val nodeIds: List<String>) : MasonryActionPayload

    override val payloadType: KClass<Payload> = Payload::class

    override suspend fun onInvoke(
        payload: Payload,
        stateController: MasonryStateController,
        actionController: MasonryActionController,
        node: MasonryNode?,
    ): MasonryActionResult {
        // The work runs on the injected dispatcher and lives only as long as the view-scoped
        // scope.
        stateController.viewScopedActionParams.coroutineScope.launch(coroutineDispatcher) {
            undismissMasonryNodeUsecase.invoke(payload.nodeIds)
        }
        return MasonryActionResult.Success()
    }
}

/**
 * Action type for [MasonryUndismissAction]
 */
const val ACTION_TYPE_UNDISMISS = "undismiss"
