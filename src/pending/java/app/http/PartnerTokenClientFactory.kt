package app.http

import com.squareup.moshi.Moshi
import life.league.authentication.contract.credentials.CredentialsRepository
import life.league.authentication.contract.credentials.RepositoryResult
import life.league.core.model.Environment
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.rest.jsonapi.model.JsonApiError
import life.league.networking.utils.RestAPIUtils

class PartnerTokenClientFactory(
    private val repository: CredentialsRepository,
    private val environment: Environment
) {
    /**
     * Returns null when the wrapped repository fails. Otherwise a new client and service are built
     * on every call, with nothing reused.
     */
    suspend fun createTokenService(): PartnerTokenService? {
        val result = repository.awaitCredentials()
        return when (result) {
            is RepositoryResult.Success -> {
                val builder = fx.k0_2()
                builder.a(hx.b(1, result))
                val client = fx.l0_2(builder)
                val utils = RestAPIUtils
                val restEndpoint = environment.restEndpoint
                val moshi: Moshi = utils.createMoshiInstance(al.w_2.d)
                val retrofitBuilder = eb.g_2.k(restEndpoint)
                val factory = JsonApiMoshiAdapterFactory(moshi)
                // Responses are parsed as JSON:API, and error bodies are read as an array of
                // JsonApiError.
                retrofitBuilder.g.add(factory)
                retrofitBuilder.h(
                    OutcomeAdapterFactory(
                        Array<JsonApiError>::class.java,
                        utils.logDelegate,
                        utils.breadcrumbDelegate
                    )
                )
                val clientBuilder = client.a()
                clientBuilder.a(PartnerTokenInterceptor())
                retrofitBuilder.e = fx.l0_2(clientBuilder)
                retrofitBuilder.k().b(PartnerTokenService::class.java)
            }
            is RepositoryResult.Failure -> null
        }
    }
}
