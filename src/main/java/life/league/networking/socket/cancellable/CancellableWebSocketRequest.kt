/*
 * Cancels one socket request, identified by its message id, by removing its entries from the
 * shared API's message queue, timer map and pending-request map.
 */
package life.league.networking.socket.cancellable

import life.league.networking.socket.API
import life.league.observability.model.ObservabilityTracerData
import life.league.observability.transactions.ObservabilityTransactionStatus

class CancellableWebSocketRequest internal constructor(
    private val messageId: String,
    private val api: API
) : Cancellable {
    override fun cancel() {
        // Matches by substring, so any queued message whose text contains the id is dropped.
        api.messageQueue.removeIf { it messageContains messageId }
        api.pendingRequestTimers.remove(messageId)?.cancel()

        // Tracing and the failure callback run only if the request was still pending, so a second
        // cancel reports nothing.
        api.pendingRequests.remove(messageId)?.also { pendingRequest ->
            api.log.d("API", "Cancelled Request: $messageId: ${pendingRequest.requestJson}")

            api.observabilityTracer?.setSpanStatus(
                token = pendingRequest.tracerToken,
                status = ObservabilityTransactionStatus.FAILED,
                extraData = ObservabilityTracerData("Cancelled", mapOf("cancelled" to true))
            )
            api.observabilityTracer?.finishSpan(pendingRequest.tracerToken)

            pendingRequest.callback.onFailure("Cancelled")
        }
    }

    companion object {
        private infix fun String.messageContains(signature: String) = this.contains(signature)
    }
}
