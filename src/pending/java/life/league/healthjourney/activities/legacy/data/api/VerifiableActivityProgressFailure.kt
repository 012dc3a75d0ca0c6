/*
 * Turns an exception into a Failure and emits it on a flow.
 */
package life.league.healthjourney.activities.legacy.data.api

import kotlinx.coroutines.flow.FlowCollector
import life.league.genesis.commons.compose.animations.TranslationUtils
import life.league.networking.callback.Failure

private suspend fun FlowCollector<Failure>.emitFailure(messageType: String, e: Exception) {
    // The prefix "Failed <messageType>: " goes to TranslationUtils.appendExceptionMessage, and the
    // Failure keeps e as its throwable.
    TranslationUtils.appendExceptionMessage(e, StringBuilder("Failed ").append(messageType).append(": "))
        .let { Failure(errorResponse = it, throwable = e) }
        .let { emit(it) }
}
