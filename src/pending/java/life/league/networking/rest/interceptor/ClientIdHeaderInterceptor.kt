package life.league.networking.rest.interceptor

import fx.HttpResponse
import fx.InterceptorChain
import fx.PointerCallback
import fx.RequestInterceptor
import net.jalvovia.connection.Modifier2

/**
 * Interceptor class that intercepts the outgoing request
 * and adds clientId in 'X-League-Client-Id' header.
 */
class ClientIdHeaderInterceptor(private val clientId: String) : RequestInterceptor {
    override fun intercept(chain: InterceptorChain): HttpResponse {
        // Both casts are unchecked, so a chain or request of any other type throws
        // ClassCastException and proceed is never reached.
        val modifier = chain as Modifier2
        val request = modifier.request as PointerCallback
        val newRequest = request.newBuilder().apply {
            header(HEADER_KEY_CLIENT_ID, clientId)
        }
        return modifier.proceed(PointerCallback(newRequest))
    }

    companion object {
        const val HEADER_KEY_CLIENT_ID = "X-League-Client-Id"
    }
}
