/*
 * Assembles an OkHttp client with DNS, tracing, a read timeout, caller interceptors, a token
 * authenticator, and an interceptor that points requests at the current environment host, sets
 * locale and extra headers and adds authentication headers. A 5 MB disk cache in the app cache
 * directory is attached and emptied whenever sign-out or environment-change listeners fire. Each
 * call adds another listener to both sets.
 */
package life.league.networking.rest

import android.content.Context

import okhttp3.Cache
import okhttp3.Dns
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import java.util.concurrent.TimeUnit

import life.league.networking.socket.API
import life.league.networking.utils.BreadcrumbDelegate
import life.league.networking.utils.LogDelegate
import life.league.networking.utils.Logger
import life.league.networking.utils.enableTracing
import life.league.observability.tracer.ObservabilityTracer

object LeagueRestAPIBase {

  private const val TAG = "LeagueRestAPI"
  private const val CACHE_SIZE: Long = (5 * 1024 * 1024).toLong() // 5 MB

  /**
   * Create standard HTTP client for accessing the REST services
   */
  fun getHttpClient(
    context: Context,
    authenticator: LeagueRestAPIAuthenticator,
    environmentProvider: LeagueRestAPIEnvironmentProvider,
    localeProvider: LocaleProvider,
    socketApi: API,
    observabilityTracer: ObservabilityTracer,
    loggingInterceptor: Interceptor?,
    logDelegate: LogDelegate,
    additionalHeaders: List<Pair<String, String>>,
    breadcrumbDelegate: BreadcrumbDelegate? = null,
    additionalInterceptors: List<Interceptor> = emptyList(),
    readTimeoutSeconds: Long,
    dns: Dns = Dns.SYSTEM,
  ): OkHttpClient {

    val logger = Logger(logDelegate, breadcrumbDelegate)

    val httpClient = OkHttpClient.Builder()
      .dns(dns)
      .enableTracing(observabilityTracer)
      .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
      .apply {
        // Caller interceptors are added first, so they run before the host-rewriting interceptor
        // and see the request as the caller built it.
        for (it in additionalInterceptors) {
          this.addInterceptor(it)
        }
      }
      .apply {
        // OkHttp calls this only when a response demands authentication, such as a 401, not for
        // every request.
        authenticator(
          TokenAuthenticator(
            authenticator = authenticator,
            socketApi = socketApi,
            logger = logger,
          )
        )
      }
      .addInterceptor(object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {

          // Replace the request host with the current environment's REST endpoint and add dynamic header values

          var updatedRequest = chain.request()

          val server = environmentProvider.restEndpoint

          // When the endpoint does not parse, host and headers are left alone, but authentication
          // headers are still added.
          val newUrl = try {
            server.toHttpUrl()
          } catch (throwable: IllegalArgumentException) {
            // Endpoint is not a valid URL: the request is sent unchanged
            null
          } ?: return@intercept chain.proceed(
            authenticator.buildNewAuthenticatedRequest(updatedRequest),
          )

          updatedRequest = updatedRequest.headers.newBuilder().let { headersBuilder ->

            val locale = localeProvider.getCurrentLocale(context).toLanguageTag()
            // set replaces existing values, so these override same-named request headers, and
            // later pairs in additionalHeaders win over earlier ones.
            headersBuilder.set("accept-language", locale)

            additionalHeaders.forEach { pair ->
              headersBuilder.set(pair.first, pair.second)
            }

            val httpRequest =
              updatedRequest
                .newBuilder()
                .headers(
                  headersBuilder.build(),
                )

            val urlBuilder =
              updatedRequest
                .url
                .newBuilder()

            // Only the host is swapped; the endpoint's scheme, port and path are ignored and the
            // original URL keeps its own.
            urlBuilder.host(
              newUrl.host,
            )

            val finalUrl =
              urlBuilder.build()

            httpRequest.url(finalUrl)
            httpRequest.build()
          }

          return chain.proceed(
            authenticator.buildNewAuthenticatedRequest(updatedRequest),
          )
        }
      })
      .apply {
        // Added last, so a logging interceptor sees the request after host, headers and
        // authentication are applied.
        loggingInterceptor?.let { this.addInterceptor(it) }
      }

    val cacheDirectory = context.cacheDir

    val cache = Cache(cacheDirectory, CACHE_SIZE)

    val client = httpClient.cache(cache).build()

    authenticator.signOutListeners.add {
      clearCache(client)
    }

    environmentProvider.environmentChangedListeners.add {
      clearCache(client)
    }

    return client
  }

  /**
   * Used by the sign-out and environment-change listeners so cached responses from one session or
   * environment are not served after a switch.
   */
  private fun clearCache(client: OkHttpClient) {
    client.cache?.evictAll()
    client.cache?.flush()
  }
}
