package life.league.devtools.contract.interceptor.http.tooling

import life.league.devtools.contract.interceptor.DevToolsNetworkLoggingConfig
import life.league.devtools.contract.interceptor.http.data.HttpRequestProcessor
import life.league.devtools.contract.interceptor.http.data.HttpResponseProcessor
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

/**
 * Built-in interceptor for capturing detailed HTTP request and response data.
 * Delegates to [HttpRequestProcessor] and [HttpResponseProcessor] for extraction,
 * then forwards the resulting [HttpTransaction] objects to [LeagueDevToolsHttpTrafficCollector].
 */
public class LeagueDevToolsHttpInterceptor(
    private val requestProcessor: HttpRequestProcessor = HttpRequestProcessor,
    private val responseProcessor: HttpResponseProcessor = HttpResponseProcessor
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Any chain that is not a RealInterceptorChain fails this cast with an exception.
        val realChain = chain as RealInterceptorChain
        val request = realChain.request()
        val call = realChain

        // With logging off, the request passes straight through and no body is read.
        if (!DevToolsNetworkLoggingConfig.isEnabled) {
            return call.proceed(request)
        }

        LeagueDevToolsHttpTrafficCollector.run {
            // Capture and emit the request
            val requestData = requestProcessor.process(request)

            // The request is recorded before proceeding, so it stays logged even if proceed throws
            // and no response entry follows.
            onRequestSent(requestData)

            val response = call.proceed(request)

            // Capture and emit the response
            val responseData = responseProcessor.process(response, request)
            onResponseReceived(responseData)

            // The response is returned unconsumed because its body was read from a cloned buffer.
            return response
        }
    }
}
