/*
 * Builds the prefix "Failed <messageType>: ", passes it with the exception to
 * TranslationUtils.appendExceptionMessage, and emits a Failure holding that text and the
 * exception.
 */
package life.league.healthjourney.programs.api

import kotlinx.coroutines.flow.FlowCollector
import life.league.genesis.commons.compose.animations.TranslationUtils
import life.league.networking.callback.Failure

private suspend fun FlowCollector<Any>.emitFailure(messageType: String, e: Exception) {
    val builder = StringBuilder("Failed ").append(messageType).append(": ")
    emit(Failure(TranslationUtils.appendExceptionMessage(e, builder),
        throwable = e))
}
