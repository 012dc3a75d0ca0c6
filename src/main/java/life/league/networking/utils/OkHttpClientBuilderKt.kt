/*
 * Attaches a tracing event listener to an OkHttpClient builder through apply, returning that same
 * builder so calls can keep chaining.
 */
package life.league.networking.utils

import life.league.observability.instrumentation.http.TraceHttpClientEventListener
import life.league.observability.tracer.ObservabilityTracer
import okhttp3.OkHttpClient

fun OkHttpClient.Builder.enableTracing(observabilityTracer: ObservabilityTracer) = apply {
    this.eventListener(TraceHttpClientEventListener(observabilityTracer))
}
