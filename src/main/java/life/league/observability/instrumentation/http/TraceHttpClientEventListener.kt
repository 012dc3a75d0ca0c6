/*
 * Turns the OkHttp events of each call into a tree of tracer spans. callStart opens a root span,
 * and the proxy selection, DNS and connect spans hang off that root. Header and body spans hang
 * off the span that covers the call's hold on a connection. Each phase's end event marks its span
 * SUCCESS and finishes it, and failure events mark the open spans FAILED. A child looks up its
 * parent when it starts, so the parent must already be stored by then.
 */
package life.league.observability.instrumentation.http

import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.HttpUrl
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentHashMap
import life.league.observability.instrumentation.operation.ObservabilityOperation
import life.league.observability.tracer.ObservabilityTracer
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.observability.transactions.TracerTokenMap

/**
 * Each OkHttp phase has its own map of open spans, keyed by the Call. A start event puts a span
 * for its call, and the matching end or failure event removes that call's span, so concurrent
 * calls sharing this listener keep their spans apart.
 */
class TraceHttpClientEventListener(
    private val observabilityTracer: ObservabilityTracer
) : EventListener() {
    /**
     * Root span for each call. Connect, DNS and proxy spans use their own call's root span as
     * their parent.
     */
    private val tokenStart = ConcurrentHashMap<Call, TracerTokenMap>()
    /**
     * tokenProxy, tokenConnect and tokenDns hold spans parented to the root. Every phase map holds
     * at most one span per Call, because put replaces any earlier entry.
     */
    private val tokenProxy = ConcurrentHashMap<Call, TracerTokenMap>()
    private val tokenConnect = ConcurrentHashMap<Call, TracerTokenMap>()
    private val tokenDns = ConcurrentHashMap<Call, TracerTokenMap>()
    /**
     * Covers the time from connectionAcquired to connectionReleased. Request and response header
     * and body spans use the call's entry here as their parent.
     */
    private val tokenConnActive = ConcurrentHashMap<Call, TracerTokenMap>()
    private val tokenReqHeader = ConcurrentHashMap<Call, TracerTokenMap>()
    private val tokenReqBody = ConcurrentHashMap<Call, TracerTokenMap>()
    private val tokenResHeader = ConcurrentHashMap<Call, TracerTokenMap>()
    private val tokenResBody = ConcurrentHashMap<Call, TracerTokenMap>()

    override fun callEnd(call: Call) {
        // remove() returns null when the call has no open span, so an end event with no matching
        // start is ignored.
        tokenStart.remove(call)?.also {
            observabilityTracer.setSpanStatus(it, ObservabilityTransactionStatus.SUCCESS)
            observabilityTracer.finishSpan(it)
        }
    }

    override fun callFailed(call: Call, ioe: IOException) {
        super.callFailed(call, ioe)
        // A failed lookup fires no dnsEnd, so its DNS span is closed here.
        if (ioe is UnknownHostException) {
            tokenDns.remove(call)?.also {
                observabilityTracer.setSpanStatus(it, ObservabilityTransactionStatus.FAILED)
                observabilityTracer.finishSpan(it)
            }
        }
        // The root is closed last, after any DNS span it parents.
        tokenStart.remove(call)?.also {
            observabilityTracer.setSpanStatus(it, ObservabilityTransactionStatus.FAILED)
            observabilityTracer.finishSpan(it)
        }
    }

    override fun callStart(call: Call) {
        val request = call.request()
        // The span name is the method, a space, and the full URL as HttpUrl prints it, for example
        // GET followed by the request URL.
        tokenStart.put(
            call,
            observabilityTracer.startSpan(
                "${request.method} ${request.url}",
                ObservabilityOperation.OPERATION_HTTP_CLIENT.operation
            )
        )
    }

    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol)
        tokenConnect.remove(call)?.also {
            observabilityTracer.setSpanStatus(it, ObservabilityTransactionStatus.SUCCESS)
            observabilityTracer.finishSpan(it)
        }
    }

    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException
    ) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
        // A call may try several routes. Example: with two routes where the first fails,
        // connectFailed closes the first connect span as FAILED. The next connectStart then stores
        // a fresh span, and connectEnd closes that one as SUCCESS.
        tokenConnect.remove(call)?.also {
            observabilityTracer.setSpanStatus(it, ObservabilityTransactionStatus.FAILED)
            observabilityTracer.finishSpan(it)
        }
    }

    override fun connectStart(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy
    ) {
        super.connectStart(call, inetSocketAddress, proxy)
        // The span is named by the proxy type, such as DIRECT, HTTP or SOCKS. tokenStart[call] is
        // null if callStart stored no root for this call.
        tokenConnect.put(
            call,
            observabilityTracer.startSpan(
                proxy.type().name,
                ObservabilityOperation.OPERATION_HTTP_CONNECT.operation,
                tokenStart[call]
            )
        )
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        super.connectionAcquired(call, connection)
        // The span is named by the protocol enum of the connection, such as HTTP_1_1 or HTTP_2.
        // Request and response phase spans started while this entry exists become its children.
        tokenConnActive.put(
            call,
            observabilityTracer.startSpan(
                connection.protocol().name,
                ObservabilityOperation.OPERATION_HTTP_CONN_ACTIVE.operation,
                tokenStart[call]
            )
        )
    }

    override fun connectionReleased(call: Call, connection: Connection) {
        super.connectionReleased(call, connection)
        tokenConnActive.remove(call)?.also {
            observabilityTracer.setSpanStatus(it, ObservabilityTransactionStatus.SUCCESS)
            observabilityTracer.finishSpan(it)
        }
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        super.dnsEnd(call, domainName, inetAddressList)
        tokenDns.remove(call)?.also {
            observabilityTracer.setSpanStatus(it, ObservabilityTransactionStatus.SUCCESS)
            observabilityTracer.finishSpan(it)
        }
    }

    override fun dnsStart(call: Call, domainName: String) {
        super.dnsStart(call, domainName)
        // The span is named by the host being resolved. It stays in tokenDns until dnsEnd or, for
        // a failed lookup, until callFailed.
        tokenDns.put(
            call,
            observabilityTracer.startSpan(
                domainName,
                ObservabilityOperation.OPERATION_HTTP_DNS.operation,
                tokenStart[call]
            )
        )
    }

    override fun proxySelectEnd(
        call: Call,
        url: HttpUrl,
        proxies: List<Proxy>
    ) {
        super.proxySelectEnd(call, url, proxies)
        tokenProxy.remove(call)?.also {
            observabilityTracer.setSpanStatus(it, ObservabilityTransactionStatus.SUCCESS)
            observabilityTracer.finishSpan(it)
        }
    }

    override fun proxySelectStart(call: Call, url: HttpUrl) {
        super.proxySelectStart(call, url)
        // The span is named by the URL converted with toUri and is parented to the root.
        tokenProxy.put(
            call,
            observabilityTracer.startSpan(
                url.toUri().toString(),
                ObservabilityOperation.OPERATION_HTTP_PROXY_SELECT.operation,
                tokenStart[call]
            )
        )
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        tokenReqBody.remove(call)?.also {
            observabilityTracer.setSpanStatus(it, ObservabilityTransactionStatus.SUCCESS)
            observabilityTracer.finishSpan(it)
        }
    }

    override fun requestBodyStart(call: Call) {
        // Request and response header and body spans take the call's connection span as parent,
        // not the root. The lookup yields null when no connection span is stored for the call.
        tokenReqBody.put(
            call,
            observabilityTracer.startSpan(
                NAME_BODY,
                ObservabilityOperation.OPERATION_HTTP_REQUEST_BODY.operation,
                tokenConnActive[call]
            )
        )
    }

    override fun requestFailed(call: Call, ioe: IOException) {
        super.requestFailed(call, ioe)
        // Either the header phase or the body phase may be in flight, so the call's span from each
        // map is closed as failed. A map without a span for the call is skipped.
        tokenReqHeader.remove(call)?.also {
            observabilityTracer.setSpanStatus(it, ObservabilityTransactionStatus.FAILED)
            observabilityTracer.finishSpan(it)
        }
        tokenReqBody.remove(call)?.also {
            observabilityTracer.setSpanStatus(it, ObservabilityTransactionStatus.FAILED)
            observabilityTracer.finishSpan(it)
        }
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        super.requestHeadersEnd(call, request)
        tokenReqHeader.remove(call)?.also {
            observabilityTracer.setSpanStatus(it, ObservabilityTransactionStatus.SUCCESS)
            observabilityTracer.finishSpan(it)
        }
    }

    override fun requestHeadersStart(call: Call) {
        tokenReqHeader.put(
            call,
            observabilityTracer.startSpan(
                NAME_HEADERS,
                ObservabilityOperation.OPERATION_HTTP_REQUEST_HEADERS.operation,
                tokenConnActive[call]
            )
        )
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        tokenResBody.remove(call)?.also {
            observabilityTracer.setSpanStatus(it, ObservabilityTransactionStatus.SUCCESS)
            observabilityTracer.finishSpan(it)
        }
    }

    override fun responseBodyStart(call: Call) {
        tokenResBody.put(
            call,
            observabilityTracer.startSpan(
                NAME_BODY,
                ObservabilityOperation.OPERATION_HTTP_RESPONSE_BODY.operation,
                tokenConnActive[call]
            )
        )
    }

    override fun responseFailed(call: Call, ioe: IOException) {
        super.responseFailed(call, ioe)
        // As in requestFailed, either response phase may be open, so both maps are checked. Only
        // this call's entries are finished as FAILED.
        tokenResHeader.remove(call)?.also {
            observabilityTracer.setSpanStatus(it, ObservabilityTransactionStatus.FAILED)
            observabilityTracer.finishSpan(it)
        }
        tokenResBody.remove(call)?.also {
            observabilityTracer.setSpanStatus(it, ObservabilityTransactionStatus.FAILED)
            observabilityTracer.finishSpan(it)
        }
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        super.responseHeadersEnd(call, response)
        tokenResHeader.remove(call)?.also {
            observabilityTracer.setSpanStatus(it, ObservabilityTransactionStatus.SUCCESS)
            observabilityTracer.finishSpan(it)
        }
    }

    override fun responseHeadersStart(call: Call) {
        tokenResHeader.put(
            call,
            observabilityTracer.startSpan(
                NAME_HEADERS,
                ObservabilityOperation.OPERATION_HTTP_RESPONSE_HEADERS.operation,
                tokenConnActive[call]
            )
        )
    }

    companion object {
        /**
         * These are fixed span names for the header and body phases. The operation passed with
         * each span tells a request phase from a response phase.
         */
        private const val NAME_HEADERS = "HEADERS"
        private const val NAME_BODY = "BODY"
    }
}
