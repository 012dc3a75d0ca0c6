/*
 * Runs on a Timer thread once a request's deadline passes. Under the pendingRequests lock it takes
 * the request out and drops its timer entry. If the request has a tracer token, it marks that span
 * FAILED with timed_out set to true and finishes it. The removed request's callback then gets
 * "Request timed out" on the main looper. If the message id is no longer pending, no failure is
 * reported.
 */
package life.league.networking.socket.actions

import android.os.Handler
import android.os.Looper
import java.util.TimerTask
import life.league.networking.callback.RequestCallback
import life.league.networking.socket.API
import life.league.observability.model.ObservabilityTracerData
import life.league.observability.transactions.ObservabilityTransactionStatus

// Fails a pending request whose response did not arrive in time.
internal class SendAndReceiveDataTimerTask(
    private val api: API,
    private val messageId: String,
) : TimerTask() {
    override fun run() {
        val callback: RequestCallback<*>?
        synchronized(api.pendingRequests) {
            // The containsKey check lets an already-completed request yield a null callback.
            callback = if (api.pendingRequests.containsKey(messageId)) {
                val request = api.pendingRequests.remove(messageId)
                val tracerToken = request?.tracerToken
                if (tracerToken != null) {
                    api.observabilityTracer?.setSpanStatus(
                        tracerToken,
                        ObservabilityTransactionStatus.FAILED,
                        ObservabilityTracerData(
                            "Request time out",
                            mapOf("timed_out" to true),
                        )
                    )
                    api.observabilityTracer?.finishSpan(tracerToken)
                }
                request?.callback
            } else {
                null
            }

            // The timer entry is removed even when the request was no longer pending.
            if (api.pendingRequestTimers.containsKey(messageId)) {
                api.pendingRequestTimers.remove(messageId)
            }
        }
        // Logging and delivery happen after the lock is released, so callback code never runs
        // while pendingRequests is held. onFailure is posted to the main looper instead of being
        // called on the Timer thread.
        callback?.let { cb ->
            api.log.d("API", "Request with message_id $messageId timed out.")
            Handler(Looper.getMainLooper()).post {
                cb.onFailure("Request timed out")
            }
        }
    }
}
