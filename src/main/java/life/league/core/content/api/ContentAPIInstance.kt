/*
 * Builds the ContentAPI service on the given OkHttpClient. It uses Moshi for JSON bodies and an
 * Outcome call adapter that maps failures to RequestError and receives the shared log and
 * breadcrumb delegates.
 */
package life.league.core.content.api

import com.squareup.moshi.Moshi
import life.league.core.content.ContentAPIEnvironmentProvider
import life.league.networking.RequestError
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.utils.RestAPIUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

fun createContentApiInstance(
    environmentProvider: ContentAPIEnvironmentProvider,
    contentApiClient: OkHttpClient
): ContentAPI {
    // Only the read endpoint becomes the base URL. The client's host-rewrite interceptor switches
    // non-GET calls to the write host, so uploads still reach the write endpoint.
    val endpoint = environmentProvider.contentReadEndpoint

    val moshi: Moshi = RestAPIUtils.createMoshiInstance(emptyList())
    return Retrofit.Builder()
        .baseUrl(endpoint)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(
            OutcomeAdapterFactory(
                RequestError::class.java,
                RestAPIUtils.logDelegate,
                RestAPIUtils.breadcrumbDelegate
            )
        )
        .client(contentApiClient)
        .build()
        .create(ContentAPI::class.java)
}
