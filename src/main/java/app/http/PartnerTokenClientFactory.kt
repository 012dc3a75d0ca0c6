/*
 * Builds a Retrofit PartnerTokenService authorized with credentials from another repository. It
 * awaits that repository, and only on success assembles the service. That service uses an OkHttp
 * client that stamps the access token onto each request, a JSON:API Moshi converter and an Outcome
 * call adapter, pointed at the environment's REST endpoint.
 */
package app.http

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import life.league.authentication.contract.credentials.CredentialsRepository
import life.league.authentication.contract.credentials.RepositoryResult
import life.league.core.model.Environment
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.rest.jsonapi.model.JsonApiError
import life.league.networking.utils.RestAPIUtils

class PartnerTokenClientFactory(
    private val repository: CredentialsRepository<*>,
    private val environment: Environment
) {
    /**
     * Returns null when the wrapped repository fails. The token is captured once here, so a
     * service keeps sending it even after it expires. The shown caller creates a new service for
     * each fetch.
     */
    suspend fun createTokenService(): PartnerTokenService? {
        val result = repository.awaitCredentials()
        return when (result) {
            is RepositoryResult.Success -> {
                val accessToken = result.credentials.accessToken
                // The token goes into the Authorization header as-is, with no scheme prefix added.
                val client = OkHttpClient.Builder()
                    .addInterceptor { chain ->
                        chain.proceed(chain.request().newBuilder().header("Authorization", accessToken ?: "").build())
                    }
                    .build()
                val utils = RestAPIUtils
                val restEndpoint = environment.restEndpoint
                val moshi: Moshi = utils.createMoshiInstance(emptyList())
                val retrofitBuilder = Retrofit.Builder().baseUrl(restEndpoint)
                val factory = JsonApiMoshiAdapterFactory(moshi)
                retrofitBuilder.addConverterFactory(factory)
                // Error bodies are parsed as an array of JsonApiError and wrapped in the Outcome
                // type the service method returns.
                retrofitBuilder.addCallAdapterFactory(
                    OutcomeAdapterFactory(
                        Array<JsonApiError>::class.java,
                        utils.logDelegate,
                        utils.breadcrumbDelegate
                    )
                )
                // newBuilder keeps the authorization interceptor and appends
                // ContentTypeInterceptor after it.
                val clientBuilder = client.newBuilder()
                clientBuilder.addInterceptor(ContentTypeInterceptor())
                retrofitBuilder.client(clientBuilder.build())
                retrofitBuilder.build().create(PartnerTokenService::class.java)
            }
            is RepositoryResult.Failure -> null
        }
    }
}
