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
import java.util.concurrent.ConcurrentLinkedQueue
import life.league.observability.instrumentation.operation.ObservabilityOperation
import life.league.observability.tracer.ObservabilityTracer
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.observability.transactions.TracerTokenMap

/**
 * Each OkHttp phase has its own FIFO queue of open spans. A start event enqueues a span, and the
 * matching end or failure event polls the oldest one. The Call argument is never used for
 * matching, so pairing relies on concurrent calls finishing each phase in the order they started
 * it.
 */
class TraceHttpClientEventListener(
    private val observabilityTracer: ObservabilityTracer
) : EventListener() {
    /**
     * Root span for each call. Connect, DNS and proxy spans use peek() of this queue as their
     * parent, which is the oldest call still open.
     */
    private val tokenStart = ConcurrentLinkedQueue<TracerTokenMap>()
    private val tokenProxy = ConcurrentLinkedQueue<TracerTokenMap>()
    private val tokenConnect = ConcurrentLinkedQueue<TracerTokenMap>()
    private val tokenDns = ConcurrentLinkedQueue<TracerTokenMap>()
    /**
     * Parent of the header and body spans. It is opened on connectionAcquired and closed on
     * connectionReleased, so it also covers pooled connections that never fire connectStart.
     */
    private val tokenConnActive = ConcurrentLinkedQueue<TracerTokenMap>()
    private val tokenReqHeader = ConcurrentLinkedQueue<TracerTokenMap>()
    private val tokenReqBody = ConcurrentLinkedQueue<TracerTokenMap>()
    private val tokenResHeader = ConcurrentLinkedQueue<TracerTokenMap>()
    private val tokenResBody = ConcurrentLinkedQueue<TracerTokenMap>()

    override fun callEnd(call: Call) {
        // poll() returns null on an empty queue, so an end event with no matching start is
        // ignored.
        tokenStart.poll()?.also {
            observabilityTracer.setSpanStatus(it, ObservabilityTransactionStatus.SUCCESS)
            observabilityTracer.finishSpan(it)
        }
    }

    override fun callFailed(call: Call, ioe: IOException) {
        super.callFailed(call, ioe)
        // A failed lookup fires no dnsEnd, so its DNS span is closed here.
        if (ioe is UnknownHostException) {
            tokenDns.poll()?.also {
                observabilityTracer.setSpanStatus(it, ObservabilityTransactionStatus.FAILED)
                observabilityTracer.finishSpan(it)
            }
        }
        tokenStart.poll()?.also {
            observabilityTracer.setSpanStatus(it, ObservabilityTransactionStatus.FAILED)
            observabilityTracer.finishSpan(it)
        }
    }

    override fun callStart(call: Call) {
        val request = call.request()
        tokenStart.add(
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
        tokenConnect.poll()?.also {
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
        tokenConnect.poll()?.also {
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
        tokenConnect.add(
            observabilityTracer.startSpan(
                proxy.type().name,
                ObservabilityOperation.OPERATION_HTTP_CONNECT.operation,
                tokenStart.peek()
            )
        )
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        super.connectionAcquired(call, connection)
        tokenConnActive.add(
            observabilityTracer.startSpan(
                connection.protocol().name,
                ObservabilityOperation.OPERATION_HTTP_CONN_ACTIVE.operation,
                tokenStart.peek()
            )
        )
    }

    override fun connectionReleased(call: Call, connection: Connection) {
        super.connectionReleased(call, connection)
        tokenConnActive.poll()?.also {
            observabilityTracer.setSpanStatus(it, ObservabilityTransactionStatus.SUCCESS)
            observabilityTracer.finishSpan(it)
        }
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        super.dnsEnd(call, domainName, inetAddressList)
        tokenDns.poll()?.also {
            observabilityTracer.setSpanStatus(it, ObservabilityTransactionStatus.SUCCESS)
            observabilityTracer.finishSpan(it)
        }
    }

    override fun dnsStart(call: Call, domainName: String) {
        super.dnsStart(call, domainName)
        tokenDns.add(
            observabilityTracer.startSpan(
                domainName,
                ObservabilityOperation.OPERATION_HTTP_DNS.operation,
                tokenStart.peek()
            )
        )
    }

    override fun proxySelectEnd(
        call: Call,
        url: HttpUrl,
        proxies: List<Proxy>
    ) {
        super.proxySelectEnd(call, url, proxies)
        tokenProxy.poll()?.also {
            observabilityTracer.setSpanStatus(it, ObservabilityTransactionStatus.SUCCESS)
            observabilityTracer.finishSpan(it)
        }
    }

    override fun proxySelectStart(call: Call, url: HttpUrl) {
        super.proxySelectStart(call, url)
        tokenProxy.add(
            observabilityTracer.startSpan(
                url.toUri().toString(),
                ObservabilityOperation.OPERATION_HTTP_PROXY_SELECT.operation,
                tokenStart.peek()
            )
        )
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        tokenReqBody.poll()?.also {
            observabilityTracer.setSpanStatus(it, ObservabilityTransactionStatus.SUCCESS)
            observabilityTracer.finishSpan(it)
        }
    }

    override fun requestBodyStart(call: Call) {
        tokenReqBody.add(
            observabilityTracer.startSpan(
                NAME_BODY,
                ObservabilityOperation.OPERATION_HTTP_REQUEST_BODY.operation,
                tokenConnActive.peek()
            )
        )
    }

    override fun requestFailed(call: Call, ioe: IOException) {
        super.requestFailed(call, ioe)
        // Either the header phase or the body phase may be in flight, so one span from each queue
        // is closed as failed. An empty queue is skipped.
        tokenReqHeader.poll()?.also {
            observabilityTracer.setSpanStatus(it, ObservabilityTransactionStatus.FAILED)
            observabilityTracer.finishSpan(it)
        }
        tokenReqBody.poll()?.also {
            observabilityTracer.setSpanStatus(it, ObservabilityTransactionStatus.FAILED)
            observabilityTracer.finishSpan(it)
        }
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        super.requestHeadersEnd(call, request)
        tokenReqHeader.poll()?.also {
            observabilityTracer.setSpanStatus(it, ObservabilityTransactionStatus.SUCCESS)
            observabilityTracer.finishSpan(it)
        }
    }

    override fun requestHeadersStart(call: Call) {
        tokenReqHeader.add(
            observabilityTracer.startSpan(
                NAME_HEADERS,
                ObservabilityOperation.OPERATION_HTTP_REQUEST_HEADERS.operation,
                tokenConnActive.peek()
            )
        )
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        tokenResBody.poll()?.also {
            observabilityTracer.setSpanStatus(it, ObservabilityTransactionStatus.SUCCESS)
            observabilityTracer.finishSpan(it)
        }
    }

    override fun responseBodyStart(call: Call) {
        tokenResBody.add(
            observabilityTracer.startSpan(
                NAME_BODY,
                ObservabilityOperation.OPERATION_HTTP_RESPONSE_BODY.operation,
                tokenConnActive.peek()
            )
        )
    }

    override fun responseFailed(call: Call, ioe: IOException) {
        super.responseFailed(call, ioe)
        // This mirrors requestFailed for the response phases.
        tokenResHeader.poll()?.also {
            observabilityTracer.setSpanStatus(it, ObservabilityTransactionStatus.FAILED)
            observabilityTracer.finishSpan(it)
        }
        tokenResBody.poll()?.also {
            observabilityTracer.setSpanStatus(it, ObservabilityTransactionStatus.FAILED)
            observabilityTracer.finishSpan(it)
        }
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        super.responseHeadersEnd(call, response)
        tokenResHeader.poll()?.also {
            observabilityTracer.setSpanStatus(it, ObservabilityTransactionStatus.SUCCESS)
            observabilityTracer.finishSpan(it)
        }
    }

    override fun responseHeadersStart(call: Call) {
        tokenResHeader.add(
            observabilityTracer.startSpan(
                NAME_HEADERS,
                ObservabilityOperation.OPERATION_HTTP_RESPONSE_HEADERS.operation,
                tokenConnActive.peek()
            )
        )
    }

    /**
     * The same names are shared by request and response spans. The operation tells them apart.
     */
    companion object {
        private const val NAME_HEADERS = "HEADERS"
        private const val NAME_BODY = "BODY"
    }
}
