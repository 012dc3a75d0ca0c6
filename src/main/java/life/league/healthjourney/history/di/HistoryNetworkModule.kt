/*
 * Builds the Retrofit service for history requests on top of the shared HTTP client and REST
 * endpoint. Responses are parsed as JSON:API through Moshi. Calls are wrapped by an outcome
 * adapter that decodes error bodies as arrays of JsonApiError and reports through the REST log and
 * breadcrumb delegates. An interceptor sets the content type on every request.
 */
package life.league.healthjourney.history.di

import com.squareup.moshi.Moshi
import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.history.data.HistoryNetworkDataSource
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.rest.jsonapi.model.JsonApiError
import life.league.networking.utils.RestAPIUtils
import retrofit2.Retrofit

class HistoryNetworkModule(private val leagueCommonServices: LeagueCommonServices) {

    /**
     * Returns the same lazily created instance on every call.
     */
    fun provideHistoryNetworkDataSource(): HistoryNetworkDataSource {
        return historyNetworkDataSource
    }

    /**
     * Created once, on first use. newBuilder derives a client that keeps the common client's
     * configuration but adds the interceptor only to history calls.
     */
    private val historyNetworkDataSource: HistoryNetworkDataSource by lazy {
        val restEndpoint = leagueCommonServices.environmentUtils.restEndpoint
        val httpClient = leagueCommonServices.httpClient
        val moshi: Moshi = RestAPIUtils.createMoshiInstance(emptyList())
        // Empty route means the mirrord routing header is not sent
        val xLeagueMirrordRoute = ""
        Retrofit.Builder()
            .baseUrl(restEndpoint)
            .addConverterFactory(JsonApiMoshiAdapterFactory(moshi))
            .addCallAdapterFactory(
                OutcomeAdapterFactory(
                    Array<JsonApiError>::class.java,
                    RestAPIUtils.logDelegate,
                    RestAPIUtils.breadcrumbDelegate
                )
            )
            .client(
                httpClient.newBuilder()
                    .addInterceptor { chain ->
                        val requestBuilder = chain.request().newBuilder()
                        // header replaces any Content-Type already on the request rather than
                        // adding a second value.
                        requestBuilder.header("Content-Type", " application/vnd.api+json")
                        xLeagueMirrordRoute.takeIf { it.isNotEmpty() }?.let {
                            requestBuilder.header("X-League-Mirrord-Route", it)
                        }
                        chain.proceed(requestBuilder.build())
                    }
                    .build()
            )
            .build()
            .create(HistoryNetworkDataSource::class.java)
    }
}
