/*
 * Action that runs a caller-supplied handler on an error payload describing the failing node, then
 * reports success. By default the handler just logs the payload.
 */
package life.league.masonry.engine.action

import life.league.masonry.engine.core.action.MasonryAction
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.action.MasonryActionPayload
import life.league.masonry.engine.core.action.MasonryActionResult
import life.league.masonry.engine.core.logger.MasonryLogger
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.state.MasonryStateController
import kotlin.reflect.KClass

/**
 * The default handler logs the whole payload through the data class toString, which includes
 * nodeId, nodeType, isRoot and the throwable.
 */
class MasonryErrorAction(
    val action: (Payload) -> Unit = {
        MasonryLogger.e(
            "MasonryErrorAction",
            "Failed to load the async function on the widget with $it"
        )
    }
) : MasonryAction<MasonryErrorAction.Payload>() {

    data class Payload(
        val isRoot: Boolean,
        val nodeId: String,
        val nodeType: String,
        @Transient
        val throwable: Throwable? = null
    ) : MasonryActionPayload

    override val payloadType: KClass<*> = Payload::class

    override suspend fun onInvoke(
        payload: Payload,
        stateController: MasonryStateController,
        actionController: MasonryActionController,
        node: MasonryNode?,
    ): MasonryActionResult {
        // The result is Success whenever the handler returns normally; an exception thrown by the
        // handler propagates out of onInvoke.
        action(payload)
        return MasonryActionResult.Success()
    }
}
