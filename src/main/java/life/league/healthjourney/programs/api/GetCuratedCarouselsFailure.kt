/*
 * Emits a Failure holding the exception into a nullable-typed collector; the text reads "Failed
 * <type>: <message>", and a null message is appended as "null".
 */
package life.league.healthjourney.programs.api

import kotlinx.coroutines.flow.FlowCollector
import life.league.networking.callback.Failure

internal class GetCuratedCarouselsFailure(private val messageType: String, private val e: Exception) {
    suspend fun FlowCollector<Any?>.collectInto() {
        emit(Failure(errorResponse = buildString {
            append("Failed ")
            append(messageType)
            append(": ")
            append(e.message)
        }, throwable = e))
    }
}
