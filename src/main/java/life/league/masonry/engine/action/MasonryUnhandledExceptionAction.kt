/*
 * Logs an unhandled-exception action as an error, built from the namespace, type and error message
 * in its payload, and then reports success. Each payload field defaults to an empty string, so a
 * payload missing any of them still produces a log line.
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

internal const val ACTION_TYPE_UNHANDLED_EXCEPTION = "unhandledException"

class MasonryUnhandledExceptionAction : MasonryAction<MasonryUnhandledExceptionAction.Payload>() {

    data class Payload(
        val actionNamespace: String = "",
        val actionType    : String = "",
        val errorMessage  : String = "",
    ) : MasonryActionPayload

    override val payloadType: KClass<Payload> = Payload::class

    override suspend fun onInvoke(
        payload          : Payload,
        stateController  : MasonryStateController,
        actionController : MasonryActionController,
        node             : MasonryNode?,
    ): MasonryActionResult {
        // No throwable is attached, so this message text is the only record of the failure.
        MasonryLogger.e(
            TAG,
            "Unhandled action exception — namespace: ${payload.actionNamespace}, " +
                "type: ${payload.actionType}, error: ${payload.errorMessage}",
            null,
            false,
        )
        // Success is returned even though an error was logged, so handling the exception never
        // fails in turn.
        return MasonryActionResult.Success()
    }

    private companion object {
        const val TAG = "MasonryUnhandledExceptionAction"
    }
}
