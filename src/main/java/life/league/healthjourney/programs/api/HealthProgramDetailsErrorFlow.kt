/*
 * Emits one Failure into a flow collector, carrying the exception and a message built from the
 * message type and the exception's text.
 */
package life.league.healthjourney.programs.api

import kotlinx.coroutines.flow.FlowCollector
import life.league.networking.callback.Failure

internal class HealthProgramDetailsErrorFlow(
  private val messageType: String,
  private val e: Exception
) {
  suspend fun FlowCollector<Any?>.invokeSuspend() {
    val errorMessage = "Failed $messageType: ${e.message}"
    emit(Failure(errorResponse = errorMessage, throwable = e))
  }
}
