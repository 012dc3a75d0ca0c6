/*
 * Builds the OkHttp client for the REST services by forwarding each argument to
 * LeagueRestAPIBase.getHttpClient with no logging interceptor. Optional extras default to no
 * breadcrumbs, headers or interceptors, a 60-second read timeout and system DNS.
 */
package life.league.networking.rest

import android.content.Context

import okhttp3.Dns
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import life.league.networking.socket.API
import life.league.networking.utils.BreadcrumbDelegate
import life.league.networking.utils.LogDelegate
import life.league.observability.tracer.ObservabilityTracer

/**
 * Create standard HTTP client for accessing the REST services
 */
object LeagueRestAPI {

  /**
   * Read timeout used when callers pass no readTimeoutSeconds.
   */
  const val DEFAULT_READ_TIMEOUT_SECONDS = 60L

  fun getHttpClient(
    context: Context,
    authenticator: LeagueRestAPIAuthenticator,
    environmentProvider: LeagueRestAPIEnvironmentProvider,
    localeProvider: LocaleProvider,
    socketApi: API,
    observabilityTracer: ObservabilityTracer,
    logDelegate: LogDelegate,
    breadcrumbDelegate: BreadcrumbDelegate? = null,
    additionalHeaders: List<Pair<String, String>> = emptyList(),
    additionalInterceptors: List<Interceptor> = emptyList(),
    readTimeoutSeconds: Long = DEFAULT_READ_TIMEOUT_SECONDS,
    dns: Dns = Dns.SYSTEM
  ): OkHttpClient {
    // Passing null for the logging interceptor means clients built here never get the final
    // logging interceptor the base builder can append.
    return LeagueRestAPIBase.getHttpClient(
      context = context,
      authenticator = authenticator,
      environmentProvider = environmentProvider,
      localeProvider = localeProvider,
      socketApi = socketApi,
      observabilityTracer = observabilityTracer,
      loggingInterceptor = null,
      logDelegate = logDelegate,
      additionalHeaders = additionalHeaders,
      breadcrumbDelegate = breadcrumbDelegate,
      additionalInterceptors = additionalInterceptors,
      readTimeoutSeconds = readTimeoutSeconds,
      dns = dns
    )
  }
}
