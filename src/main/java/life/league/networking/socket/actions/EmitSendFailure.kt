/*
 * Emits a Failure that keeps the exception. The message reads, for example, "Failed get_user:
 * timeout" for type get_user and message timeout.
 */
package life.league.networking.socket.actions

import kotlinx.coroutines.flow.FlowCollector
import life.league.networking.callback.Failure

internal suspend fun FlowCollector<Any?>.emitSendFailure(messageType: String, e: Exception) {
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
