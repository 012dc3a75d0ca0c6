/*
 * Both tests use a tracer that delegates to the no-op tracer but records the spans it starts and
 * finishes. The first builds a traced client whose DNS fails every lookup; after the call fails,
 * exactly one DNS span must have started and been finished. The second calls
 * TraceHttpClientEventListener's callbacks by hand for two calls in flight. The second call's DNS
 * span must have that call's span as parent, and ending the second call must finish only that
 * call's span.
 */
package life.league.observability.instrumentation.http

import java.io.IOException
import java.net.InetAddress
import java.net.UnknownHostException
import life.league.networking.utils.enableTracing
import life.league.observability.instrumentation.operation.ObservabilityOperation
import life.league.observability.tracer.ObservabilityTracer
import life.league.observability.transactions.TracerTokenMap
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * HTTP tracing: a call whose host lookup fails, as when offline, finishes its DNS span; two calls
 * sharing the listener keep their spans apart.
 */
class TraceHttpClientEventListenerTest {

    @Test
    fun aFailedLookupFinishesItsDnsSpan() {
        val dnsSpans = mutableListOf<TracerTokenMap>()
        val finished = mutableListOf<TracerTokenMap>()
        val tracer = object : ObservabilityTracer by ObservabilityTracer.NO_OP {
            override fun startSpan(name: String, operation: String, parentToken: TracerTokenMap?) =
                TracerTokenMap().also {
                    // Only spans started with the HTTP DNS operation are recorded, so the size
                    // check counts DNS spans alone.
                    if (operation == ObservabilityOperation.OPERATION_HTTP_DNS.operation) dnsSpans.add(it)
                }

            override fun finishSpan(token: TracerTokenMap) {
                finished.add(token)
            }
        }
        val offline = object : Dns {
            // Every lookup throws UnknownHostException, so the call fails before any connection,
            // as it would offline.
            override fun lookup(hostname: String): List<InetAddress> = throw UnknownHostException(hostname)
        }
        val client = OkHttpClient.Builder().enableTracing(tracer).dns(offline).build()

        try {
            // execute throws an IOException here, which the catch swallows so that the span checks
            // still run.
            client.newCall(Request.Builder().url("http://example.com/").build()).execute()
        } catch (e: IOException) {
            // offline: the call fails
        }

        assertEquals(1, dnsSpans.size)
        // The same token that the DNS span's start returned must have reached finishSpan, even
        // though the call ended in a failure.
        assertTrue(finished.contains(dnsSpans[0]))
    }

    @Test
    fun twoCallsInFlightKeepTheirOwnSpans() {
        // Spans are keyed by name, and parents maps each span to the parent token it was started
        // with.
        val spans = mutableMapOf<String, TracerTokenMap>()
        val parents = mutableMapOf<TracerTokenMap, TracerTokenMap?>()
        val finished = mutableListOf<TracerTokenMap>()
        val tracer = object : ObservabilityTracer by ObservabilityTracer.NO_OP {
            override fun startSpan(name: String, operation: String, parentToken: TracerTokenMap?) =
                TracerTokenMap().also {
                    spans[name] = it
                    parents[it] = parentToken
                }

            override fun finishSpan(token: TracerTokenMap) {
                finished.add(token)
            }
        }
        val listener = TraceHttpClientEventListener(tracer)
        val client = OkHttpClient()
        val first = client.newCall(Request.Builder().url("http://first.example/").build())
        val second = client.newCall(Request.Builder().url("http://second.example/").build())

        // Called by hand in this order, the first call is still open while the second call starts
        // its DNS lookup and ends, and no network work is done.
        listener.callStart(first)
        listener.callStart(second)
        listener.dnsStart(second, "second.example")
        listener.callEnd(second)

        // The call span's name is the method and URL, and the DNS span's name is the host, so this
        // checks that the second call's DNS span hangs under the second call and not under the
        // first.
        assertEquals(spans["GET http://second.example/"], parents[spans["second.example"]])
        // Exactly one span is finished: the first call's span stays open and the DNS span is not
        // finished by callEnd(second).
        assertEquals(listOf(spans["GET http://second.example/"]), finished)
    }
}
