/*
 * Bundles an outgoing request's message id, JSON body, optional expected reply type, auth
 * requirement, callback, nanosecond start time and tracing handles; the star-projected callback
 * lets requests of any result type share this type.
 */
package life.league.networking.models

import life.league.networking.callback.RequestCallback
import life.league.observability.tracer.ObservabilityTracer
import life.league.observability.transactions.TracerTokenMap
import org.json.JSONObject

data class PendingRequest(
    val messageId: String,
    val requestJson: JSONObject,
    val expectedResponseMessageType: String? = null,
    val requiresAuthentication: Boolean,
    val callback: RequestCallback<*>,
    val startTimeNs: Long,
    val observabilityTracer: ObservabilityTracer?,
    val tracerToken: TracerTokenMap,
)
