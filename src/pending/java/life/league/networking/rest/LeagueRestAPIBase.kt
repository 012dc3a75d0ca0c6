package life.league.networking.rest

import android.content.Context

import fx.d0_2
import okhttp3.Interceptor.Chain as f0_2
import okhttp3.Cache as f_2
import okhttp3.Interceptor as g0_2
import okhttp3.OkHttpClient.Builder as k0_2
import okhttp3.OkHttpClient as l0_2
import okhttp3.Request as n0_2
import okhttp3.Response as t0_2

import net.jalvovia.connection.g_2

import life.league.networking.socket.API
import life.league.networking.utils.Logger
import life.league.networking.utils.enableTracing
import life.league.observability.tracer.ObservabilityTracer

import kotlin.jvm.functions.Function5 as q_2
import kotlin.jvm.functions.Function8 as t_2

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
    loggingInterceptor: g0_2?,
    logDelegate: t_2,
    additionalHeaders: List<Pair<String, String>>,
    breadcrumbDelegate: q_2? = null,
    additionalInterceptors: List<g0_2> = emptyList(),
    readTimeoutSeconds: Long,
    dns: fx.t_2 = fx.t_2.b,
  ): l0_2 {

    val logger = Logger(logDelegate, breadcrumbDelegate)

    val httpClient = k0_2()
      .apply {
        if (dns != m) {
          D = null
        }
        m = dns
      }
      .enableTracing(observabilityTracer)
      .b(readTimeoutSeconds)
      .apply {
        // The additional interceptors are registered in list order, before the request-rewriting
        // object below and before loggingInterceptor.
        for (it in additionalInterceptors) {
          this.a(it)
        }
      }
      .apply {
        h =
          TokenAuthenticator(
            authenticator = authenticator,
            socketApi = socketApi,
            logger = logger,
          )
      }
      .a(object : g0_2 {
        override fun intercept(chain: f0_2): t0_2 {

          // Replace the request host with the current environment's REST endpoint and add dynamic header values

          chain as g_2

          var updatedRequest = chain.i as n0_2

          val server = environmentProvider.restEndpoint

          // The endpoint is parsed again on every request, so a change to restEndpoint takes
          // effect without rebuilding the client.
          val newUrl = try {
            d0_2().f(null, server).c()
          } catch (throwable: IllegalArgumentException) {
            // Endpoint is not a valid URL: the request is sent unchanged
            null
          } ?: return@intercept chain.f(
            authenticator.buildNewAuthenticatedRequest(updatedRequest),
          )

          // If parsing failed, the early return skips accept-language and additionalHeaders, but
          // authentication headers are still added.
          updatedRequest = updatedRequest.c.j().let { headersBuilder ->

            val locale = localeProvider.getCurrentLocale(context).toLanguageTag()
            // The locale is looked up per request, so a locale change applies to the next call.
            headersBuilder.m("accept-language", locale)

            // Extra headers are applied after accept-language, in list order.
            additionalHeaders.forEach { pair ->
              headersBuilder.m(pair.first, pair.second)
            }

            val httpRequest =
              updatedRequest
                .b()
                .J(
                  headersBuilder.e(),
                )

            val urlBuilder =
              updatedRequest
                .a
                .g()

            // Only one part of newUrl is copied into the builder; every other part of the URL
            // comes from the original request.
            urlBuilder.e(
              newUrl.d,
            )

            val finalUrl =
              urlBuilder.c()

            httpRequest.f = finalUrl
            n0_2(httpRequest)
          }

          // Authentication is applied last, so it sees the rewritten URL and headers.
          return chain.f(
            authenticator.buildNewAuthenticatedRequest(updatedRequest),
          )
        }
      })
      .apply {
        loggingInterceptor?.let { this.a(it) }
      }

    val cacheDirectory = context.cacheDir

    val cache = f_2(cacheDirectory)

    val client = l0_2(
      httpClient.apply { l_2 = cache },
    )

    // The cache is cleared on sign-out and on environment change, so cached responses are not
    // reused across users or endpoints.
    authenticator.signOutListeners.add {
      clearCache(client)
    }

    environmentProvider.environmentChangedListeners.add {
      clearCache(client)
    }

    return client
  }

  private fun clearCache(client: l0_2) {
    client.k?.evictAll()
    client.k?.flush()
  }
}
