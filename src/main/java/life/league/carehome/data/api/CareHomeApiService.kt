/*
 * Builds a CareHomeService from two lambdas, each returning a cold flow: one reads chat providers
 * from a socket API, the other fetches landing URLs over REST. The provider flow keeps only the
 * first emitted result. The landing URL flow reduces a successful response to its url and passes
 * failures through.
 */
package life.league.carehome.data.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.withTimeout

import life.league.carecore.CareLogger
import life.league.carecore.extensions.logFailure
import life.league.carehome.data.service.CareHomeRemoteService
import life.league.carehome.data.service.CareHomeService
import life.league.core.extension.failOnException
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.networking.socket.API

/**
 * Milliseconds, as withTimeout expects, so 30000 is thirty seconds.
 */
private const val PROVIDERS_TIMEOUT: Long = 30000L
private const val TAG = "CareHomeApiService"
private const val DISCOVER_SERVER_ERROR = "Failed to getting data Discover Socket Chat Providers"
private const val DISCOVER_PARSE_ERROR = "Failed to parse Discover API response"
private const val LANDING_URLS_PARSE_ERROR = "Failed to parse landing urls API response"

fun CareHomeRestService(
  api: API,
  restApi: CareHomeRemoteService,
  tenantIdToken: () -> String,
) = CareHomeService(
  getProviders = { getChatProviderFlow(api) },
  getLandingUrls = { partnerOrgId, urlType, urlParams ->
    getLandingUrlsFlow(restApi, tenantIdToken, partnerOrgId, urlType, urlParams)
  },
)

private fun getChatProviderFlow(api: API) = flow {
  withTimeout(PROVIDERS_TIMEOUT) {
    // Later emissions from the socket flow are ignored once first returns.
    val result = api.getChatProviderList().failOnException(DISCOVER_PARSE_ERROR).first()
    emit(result)
  }
}.catch { e ->
  CareLogger.e(TAG, e.message.toString(), moduleName = "carehome")
  // Whatever failed is logged, but collectors always receive the same fixed Failure message.
  emit(Failure(DISCOVER_SERVER_ERROR))
}

private fun getLandingUrlsFlow(
  service: CareHomeRemoteService,
  tenantIdToken: () -> String,
  partnerOrgId: String,
  urlType: String,
  urlParams: String?,
) = flow { emit(service.getLandingUrls(tenantIdToken(), partnerOrgId, urlType, urlParams)) }
  .transform { outcome ->
    emit(
      when (outcome) {
        is Success -> Success(outcome().data.url)
        is Failure -> outcome
      },
    )
  }
  .failOnException(LANDING_URLS_PARSE_ERROR)
  .logFailure("CareHomeService", "GET /v1/landing-urls", ":care:care-core")
