package life.league.networking.rest.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor class that intercepts the outgoing request
 * and adds clientId in 'X-League-Client-Id' header.
 */
class ClientIdHeaderInterceptor(private val clientId: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = request.newBuilder().apply {
            header(HEADER_KEY_CLIENT_ID, clientId)
        }
        return chain.proceed(newRequest.build())
    }

    companion object {
        const val HEADER_KEY_CLIENT_ID = "X-League-Client-Id"
    }
}
