/*
 * Builds a care team repository backed by Retrofit. A JSON:API Moshi converter decodes response
 * bodies. An Outcome call adapter turns responses, including JSON:API error arrays, into Outcome
 * values. A derived copy of the given OkHttp client adds request headers. The resulting Retrofit
 * service feeds the remote data source, which in turn feeds the repository returned to callers.
 */
@file:JvmName("CareTeamRepositoryKt")

package life.league.team.data

import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.rest.jsonapi.model.JsonApiError
import life.league.networking.utils.RestAPIUtils
import life.league.team.contract.CareTeamRepository
import life.league.team.data.api.CareTeamRemoteRetrofitDatasource
import life.league.team.data.api.CareTeamRetrofitService
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The caller's client is left as it is: newBuilder derives a separate client that shares its
 * configuration and adds only the header interceptor.
 */
fun defaultCareTeamReponsitoryInstance(baseUrl: String, okHttpClient: OkHttpClient): CareTeamRepository {
    val retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(JsonApiMoshiAdapterFactory(
            RestAPIUtils.createMoshiInstance(emptyList())
        ))
        .addCallAdapterFactory(OutcomeAdapterFactory(
            Array<JsonApiError>::class.java,
            RestAPIUtils.logDelegate,
            RestAPIUtils.breadcrumbDelegate
        ))
        .client(okHttpClient.newBuilder()
            .addInterceptor { chain ->
                val originalRequest = chain.request()
                // The header is added to every request this client sends, including GET calls that
                // carry no body.
                val requestBuilder = originalRequest.newBuilder()
                    .addHeader("Content-Type", " application/vnd.api+json")
                // The mirrord route header is only sent when a route is configured
                "".takeIf { it.isNotEmpty() }?.let {
                    requestBuilder.addHeader("X-League-Mirrord-Route", it)
                }
                chain.proceed(requestBuilder.build())
            }
            .build())
        .build()

    // Retrofit builds the service implementation at runtime from the annotated interface, so the
    // converter and call adapter set above shape every call it makes.
    val retrofitService = retrofit.create(CareTeamRetrofitService::class.java)
    val remoteDatasource = CareTeamRemoteRetrofitDatasource(retrofitService)
    return CareTeamRepositoryImpl(remoteDatasource)
}
