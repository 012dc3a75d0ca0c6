package life.league.masonry.di

import android.content.Context
import life.league.core.json.MoshiJsonAdapter
import life.league.core.util.EnvironmentUtils
import life.league.masonry.data.api.MasonryService
import life.league.masonry.data.api.adapter.provideMasonryPolymorphicAdapters
import life.league.masonry.data.repository.MasonryRepository
import life.league.masonry.data.repository.MasonryRepositoryImpl
import life.league.masonry.data.repository.MockMasonryRepository
import life.league.masonry.engine.core.logger.MasonryLogger
import life.league.masonry.network.interceptor.MapQueryEncodingInterceptor
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.rest.jsonapi.model.JsonApiError
import life.league.networking.utils.RestAPIUtils
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Implementation of [MasonryDataModule] responsible for providing data layer dependencies.
 *
 * This class is responsible for:
 * - Creating and configuring the [MasonryService] with appropriate HTTP client and interceptors
 * - Providing [MasonryRepository] implementations
 * - Managing API request configuration and error handling
 * - Providing mock implementations for testing
 *
 * @property environmentUtils Environment configuration utilities
 * @property httpClient HTTP client for network operations
 * @property context Application context
 * @property jsonAdapter JSON serialization adapter
 */
internal class MasonryDataModuleImpl(
    private val environmentUtils: EnvironmentUtils?,
    private val httpClient: OkHttpClient?,
    private val context: Context,
    private val jsonAdapter: MoshiJsonAdapter,
) : MasonryDataModule {

    companion object {
        /**
         * Log tag used when service creation fails.
         */
        private const val TAG = "MasonryDataModule"
    }

    // Puts the query encoding interceptor ahead of all existing application interceptors.
    private fun prependMapQueryEncodingInterceptor(httpClient: OkHttpClient): OkHttpClient {
        // The caller's client is left unchanged. The copy made by newBuilder shares its connection
        // pool and dispatcher. Index 0 makes this interceptor see each request before any
        // interceptor already on the client.
        return httpClient.newBuilder().apply {
            interceptors().add(0, MapQueryEncodingInterceptor())
        }.build()
    }

    /**
     * Each call builds a new Retrofit instance and service. Nothing is cached between calls.
     */
    override fun provideMasonryRepository(): MasonryRepository = MasonryRepositoryImpl(
        provideMasonryService()
    )

    /**
     * Creates and configures a [MasonryService] instance.
     *
     * This method:
     * 1. Creates a Moshi instance with polymorphic adapters
     * 2. Configures the Retrofit instance with:
     *    - JSON API converter factory
     *    - Outcome adapter for error handling
     *    - Custom interceptors for headers and routing
     *    - MapQueryEncodingInterceptor for query parameter encoding
     * 3. Creates and returns the MasonryService implementation
     *
     * @return A fully configured [MasonryService] instance.
     */
    override fun provideMasonryService(): MasonryService {
        // The error is logged, then thrown. After this check both values are smart-cast to
        // non-null for the rest of the method.
        if (environmentUtils == null || httpClient == null) {
            MasonryLogger.e(
                TAG, "Core SDK has not been initialized."
            )
            throw IllegalStateException(
                "Core SDK has not been initialized. Please call Core.initialize method"
            )
        }
        val interceptedHttpClient: OkHttpClient = prependMapQueryEncodingInterceptor(httpClient)
        val moshi = RestAPIUtils.createMoshiInstance(
            jsonAdapters = provideMasonryPolymorphicAdapters(
                jsonAdapter
            )
        )
        // The route is read once, so this service keeps whatever value environmentUtils held when
        // it was built.
        val xLeagueMirrordRoute = environmentUtils.xLeagueMirrordRoute

        // The header interceptor is appended with addInterceptor. It therefore runs after the
        // prepended query encoding interceptor and the client's existing interceptors.
        val retrofit = Retrofit.Builder().baseUrl(environmentUtils.restEndpoint)
            .addConverterFactory(
                JsonApiMoshiAdapterFactory(moshi)
            )
            .addCallAdapterFactory(
                OutcomeAdapterFactory(
                    Array<JsonApiError>::class.java,
                    logDelegate = RestAPIUtils.logDelegate,
                    breadcrumbDelegate = RestAPIUtils.breadcrumbDelegate
                )
            )
            .client(interceptedHttpClient.newBuilder().addInterceptor(Interceptor { chain ->
                val newRequest = chain.request().newBuilder()
                    .addHeader("Content-Type", " application/vnd.api+json").apply {
                            // A null or empty route means the mirror route header is left out
                            // entirely.
                            val routeView = xLeagueMirrordRoute.takeIf {
                                it.isNullOrEmpty().not()
                            }
                            if (routeView != null) {
                                addHeader(
                                    "X-League-Mirrord-Route", routeView
                                )
                            }
                        }.build()
                return@Interceptor chain.proceed(newRequest)
            }).build()).build()

        return retrofit.create(MasonryService::class.java)
    }

    /**
     * The mock repository still builds a real service, so it throws the same IllegalStateException
     * when environmentUtils or httpClient is null.
     */
    override fun provideMockMasonryRepository(jsonFile: String): MasonryRepository {
        return MockMasonryRepository(
            context, jsonFile = jsonFile,
            jsonAdapter = provideMasonryPolymorphicAdapters(jsonAdapter),
            service = provideMasonryService()
        )
    }
}
