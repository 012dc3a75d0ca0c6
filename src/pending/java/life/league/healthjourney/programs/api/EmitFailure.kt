/*
 * Emits a Failure whose message is "Failed <messageType>: " followed by the exception text
 * appended by TranslationUtils. The exception itself is kept as the cause.
 */
package life.league.healthjourney.programs.api

import kotlinx.coroutines.flow.FlowCollector
import life.league.genesis.commons.compose.animations.TranslationUtils
import life.league.networking.callback.Failure

private suspend fun FlowCollector<Any?>.emitFailure(messageType: String, e: Exception) {
    emit(
        Failure(
            TranslationUtils.appendExceptionMessage(
                e,
                StringBuilder("Failed ").append(messageType).append(": ")
            ), cause = e
        )
    )
}
