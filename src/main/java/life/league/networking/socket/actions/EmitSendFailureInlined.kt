/*
 * Inline twin of emitSendFailure. It builds the same Failure, with text "Failed <messageType>:
 * <message>" and the exception attached.
 */
package life.league.networking.socket.actions

import kotlinx.coroutines.flow.FlowCollector
import life.league.networking.callback.Failure

internal suspend inline fun FlowCollector<Any?>.emitSendFailureInlined(messageType: String, e: Exception) {
    emit(
        Failure(
            errorResponse = buildString {
                append("Failed ")
                append(messageType)
                append(": ")
                append(e.message)
            },
            throwable = e
        )
    )
}
