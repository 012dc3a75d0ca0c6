/*
 * Emits a Failure whose message starts with "Failed ", the message type and ": ", completed by
 * TranslationUtils from the exception, which is also attached.
 */
package life.league.healthjourney.programs.api

import kotlinx.coroutines.flow.FlowCollector
import life.league.genesis.commons.compose.animations.TranslationUtils
import life.league.networking.callback.Failure

suspend fun FlowCollector<Any>.emitFailure(messageType: String, e: Exception) {
    val builder = StringBuilder("Failed ").append(messageType).append(": ")
    val error = TranslationUtils.appendExceptionMessage(e, builder)

    emit(Failure(error, throwable = e))
}
