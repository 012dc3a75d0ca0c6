/*
 * Emits a Failure into a flow, keeping the exception as its throwable; for example, messageType
 * "x" with message "boom" gives the error text "Failed x: boom".
 */
package life.league.healthjourney.activities.legacy.data.api

import kotlinx.coroutines.flow.FlowCollector

import life.league.networking.callback.Failure

suspend fun FlowCollector<Any?>.emitFailure(messageType: String, exception: Exception) =
    emit(
        Failure(
            errorResponse = "Failed $messageType: ${exception.message}",
            throwable = exception
        )
    )
