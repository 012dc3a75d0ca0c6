/*
 * Builds the OkHttpClient behind ContentAPI. It has a 60-second call timeout, an authenticator
 * that refreshes the session on a 401, and two interceptors that run in the order they are added.
 * The first interceptor replaces the host with the read endpoint for GET requests and with the
 * write endpoint for anything else. The second attaches content credentials, and because it runs
 * after the rewrite, isContentServerRequest checks the rewritten URL.
 */
package life.league.core.content.api

import life.league.core.content.ContentAPIEnvironmentProvider
import life.league.core.content.isContentServerRequest
import life.league.networking.content.ContentAPIAuthenticator
import life.league.networking.socket.API
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

// For ContentAPI
fun createContentApiOkHttpClient(
    socketApi: API,
    authenticator: ContentAPIAuthenticator,
    environmentProvider: ContentAPIEnvironmentProvider
): OkHttpClient {
    val builder = OkHttpClient().newBuilder()
    // The limit covers the whole call, including the retry the authenticator triggers after a
    // refresh.
    builder.callTimeout(60, TimeUnit.SECONDS)

    // add authenticator to handle failed authenticated calls (401)
    builder.authenticator(ContentAPIOkHttpAuthenticator(socketApi, authenticator, environmentProvider))

    // update the host based on whether it's a read or write based on request type
    builder.addInterceptor { chain ->
        var request = chain.request()
        val url = if (request.method == "GET") {
            val url = environmentProvider.contentReadEndpoint
            url.toHttpUrlOrNull()
        } else {
            val url = environmentProvider.contentWriteEndpoint
            url.toHttpUrlOrNull()
        }

        // If the endpoint doesn't parse, the request goes on unchanged.
        if (url != null) {
            val newRequest = request.newBuilder()
            val httpUrl = request.url.newBuilder()
            httpUrl.host(url.host)
            newRequest.url(httpUrl.build())

            request = newRequest.build()
        }

        chain.proceed(request)
    }


    // interceptor to apply content tokens
    builder.addInterceptor { chain ->
        var request = chain.request()

        // Requests to any other host go through without content credentials.
        if (environmentProvider.isContentServerRequest(request)) {
            request = authenticator.buildNewAuthenticatedRequest(request)
        }

        chain.proceed(request)
    }

    return builder.build()
}
