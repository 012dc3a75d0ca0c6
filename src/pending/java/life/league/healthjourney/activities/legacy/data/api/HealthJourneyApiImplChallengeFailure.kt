package life.league.healthjourney.activities.legacy.data.api

import kotlinx.coroutines.flow.FlowCollector
import life.league.genesis.commons.compose.animations.appendExceptionMessage
import life.league.networking.callback.Failure

// Emits a [Failure] saying that the [messageType] request failed with [e].
internal suspend fun FlowCollector<Any>.emitChallengeFailure(messageType: String, e: Exception) {
    // The message starts "Failed <messageType>: ", and what appendExceptionMessage returns becomes
    // the error response, with e kept alongside.
    val errorMessage = StringBuilder("Failed ").append(messageType).append(": ")
    val exception = appendExceptionMessage(e, errorMessage)
    emit(Failure(errorResponse = exception, throwable = e))
}
