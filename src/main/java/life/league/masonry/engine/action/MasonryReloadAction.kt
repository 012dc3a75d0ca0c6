/*
 * Requests a refresh of each listed node through the state controller. Every request carries the
 * payload's extra query parameters and an intermediate render mode parsed from a string. When at
 * least one node is listed, the controller is cleared first and refreshes are then requested in
 * list order. The action always reports success.
 */
package life.league.masonry.engine.action

import life.league.masonry.engine.core.action.MasonryAction
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.action.MasonryActionPayload
import life.league.masonry.engine.core.action.MasonryActionPayload.MasonryQueryParam
import life.league.masonry.engine.core.action.MasonryActionResult
import life.league.masonry.engine.core.action.toParamMap
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.state.MasonryRefreshStateLoadingNode
import life.league.masonry.engine.core.state.MasonryStateController
import kotlin.reflect.KClass

class MasonryReloadAction : MasonryAction<MasonryReloadAction.Payload>() {

    override val payloadType: KClass<Payload> = Payload::class

    override suspend fun onInvoke(
        payload: Payload,
        stateController: MasonryStateController,
        actionController: MasonryActionController,
        node: MasonryNode?
    ): MasonryActionResult {
        // The mode string is parsed before any state changes, so parsing happens even when the
        // node list is empty.
        val state = MasonryRefreshStateLoadingNode.fromString(payload.renderIntermediately)
        // The clear runs only when there is something to refresh, so an empty list leaves existing
        // state untouched and makes no requests.
        if (payload.nodeIds.isNotEmpty()) {
            stateController.clear()
        }
        // The parameter map is built once and the same map is passed to every refresh request.
        val params = payload.extraQueryParams.toParamMap()
        payload.nodeIds.forEach {
            stateController.requestRefresh(
                nodeId = it,
                refreshParams = params,
                renderIntermediately = state
            )
        }
        return MasonryActionResult.Success()
    }

    /**
     * By default there are no extra query params and the render mode string is "loader".
     */
    data class Payload(
        val nodeIds: List<String>,
        val extraQueryParams: List<MasonryQueryParam> = emptyList(),
        val renderIntermediately: String = "loader",
    ) : MasonryActionPayload
}
