package life.league.networking.rest

import android.content.Context

import okhttp3.Interceptor as g0_2
import okhttp3.OkHttpClient as l0_2

import life.league.networking.socket.API
import life.league.observability.tracer.ObservabilityTracer

import kotlin.jvm.functions.Function5 as q_2
import kotlin.jvm.functions.Function8 as t_2

/**
 * Create standard HTTP client for accessing the REST services
 */
object LeagueRestAPI {

  /**
   * Read timeout in seconds, used when callers do not pass their own value.
   */
  const val DEFAULT_READ_TIMEOUT_SECONDS = 60L

  /**
   * Breadcrumbs, extra headers, extra interceptors and DNS are optional and have defaults.
   */
  fun getHttpClient(
    context: Context,
    authenticator: LeagueRestAPIAuthenticator,
    environmentProvider: LeagueRestAPIEnvironmentProvider,
    localeProvider: LocaleProvider,
    socketApi: API,
    observabilityTracer: ObservabilityTracer,
    logDelegate: t_2,
    breadcrumbDelegate: q_2? = null,
    additionalHeaders: List<Pair<String, String>> = emptyList(),
    additionalInterceptors: List<g0_2> = emptyList(),
    readTimeoutSeconds: Long = DEFAULT_READ_TIMEOUT_SECONDS,
    dns: fx.t_2 = fx.t_2.b
  ): l0_2 {
    // Always passes a null logging interceptor, so clients built here never get one.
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
