/*
 * Builds the dashboard's data-layer repositories from a single LeagueCommonServices instance.
 * Repositories backed by JSON:API services go through createJsonApiRestInstance, which builds a
 * Retrofit service. That service gets a Moshi converter with the getJsonAdapters factory and an
 * OutcomeAdapterFactory call adapter set up with a chosen error-body class. Each service is
 * wrapped in a data source, which is wrapped in the repository. The data-type-programs and
 * custom-masonry repositories use the shared api instead, and the feature-flag and user
 * repositories come straight from the common services. Nothing is cached here, so each
 * repository-building call constructs its whole chain again.
 */
package life.league.dashboard.injection

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import kotlin.reflect.KClass
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.core.util.StringProvider
import life.league.dashboard.data.datasource.DashboardConfigSourceImpl
import life.league.dashboard.data.datasource.DataTypeProgramsRemoteDataSourceImpl
import life.league.dashboard.data.datasource.GetAllRecordedDataSourceImpl
import life.league.dashboard.data.datasource.HealthLiteracyRemoteDataSourceImpl
import life.league.dashboard.data.datasource.HealthSourcesRemoteDataSourceImpl
import life.league.dashboard.data.datasource.InsightsRemoteDataSourceImpl
import life.league.dashboard.data.datasource.MasonryGetCustomWidgetDataSourceImpl
import life.league.dashboard.data.model.EffectiveTimeResponse
import life.league.dashboard.data.repository.CustomMasonryRepositoryImpl
import life.league.dashboard.data.repository.DashboardConfigRepositoryImpl
import life.league.dashboard.data.repository.DataTypeProgramsRepositoryImpl
import life.league.dashboard.data.repository.GetAllRecordedDataRepositoryImpl
import life.league.dashboard.data.repository.HealthLiteracyRepositoryImpl
import life.league.dashboard.data.repository.HealthSourcesRepositoryImpl
import life.league.dashboard.data.repository.InsightsRepositoryImpl
import life.league.dashboard.data.service.DashboardConfigRemoteService
import life.league.dashboard.data.service.HealthLiteracyRemoteService
import life.league.dashboard.data.service.HealthSourcesRemoteService
import life.league.dashboard.data.service.InsightsRemoteService
import life.league.dashboard.domain.repository.CustomMasonryRepository
import life.league.dashboard.domain.repository.DashboardConfigRepository
import life.league.dashboard.domain.repository.DataTypeProgramsRepository
import life.league.dashboard.domain.repository.GetAllRecordedDataRepository
import life.league.dashboard.domain.repository.HealthLiteracyRepository
import life.league.dashboard.domain.repository.HealthSourcesRepository
import life.league.dashboard.domain.repository.InsightsRepository
import life.league.networking.RequestError
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.rest.jsonapi.model.JsonApiError
import life.league.networking.utils.RestAPIUtils
import retrofit2.Retrofit

/**
 * Every endpoint, HTTP client, api, context and shared repository used below is read from
 * leagueCommonServices.
 */
class DashboardDataModuleImpl(
    private val leagueCommonServices: LeagueCommonServices
) : DashboardDataModule {

    /**
     * T is reified so that T::class.java can be passed to Retrofit.create. Each call builds a new
     * Moshi, OkHttp client and Retrofit. errorBodyClass defaults to RequestError and is handed to
     * the call adapter as a Java class.
     */
    private inline fun <reified T> createJsonApiRestInstance(errorBodyClass: KClass<*> = RequestError::class): T {
        val restEndpoint = leagueCommonServices.environmentUtils.restEndpoint
        val httpClient = leagueCommonServices.httpClient
        // The adapter list is rebuilt on each call, so every service instance gets its own copy of
        // the polymorphic factory.
        val jsonAdapters = getJsonAdapters()
        val moshi = RestAPIUtils.createMoshiInstance(jsonAdapters)
        val xLeagueMirrordRoute = ""
        return Retrofit.Builder()
            .baseUrl(restEndpoint)
            .addConverterFactory(JsonApiMoshiAdapterFactory(moshi))
            .addCallAdapterFactory(
                OutcomeAdapterFactory(
                    errorBodyClass.java,
                    RestAPIUtils.logDelegate,
                    RestAPIUtils.breadcrumbDelegate
                )
            )
            .client(
                httpClient.newBuilder().apply {
                    // The interceptor is added to a builder derived from the shared httpClient.
                    // The shared client keeps its own settings and gains no interceptor, while
                    // this client inherits its existing interceptors and runs this one after them.
                    addInterceptor { chain ->
                        val originalRequest = chain.request()
                        // header() replaces any Content-Type already on the request, so exactly
                        // one value is sent.
                        val requestBuilder = originalRequest.newBuilder()
                            .header("Content-Type", " application/vnd.api+json")

                        // The mirrord route header is only sent when a route is set
                        if (xLeagueMirrordRoute.isNotEmpty()) {
                            requestBuilder.header("X-League-Mirrord-Route", xLeagueMirrordRoute)
                        }

                        // The rebuilt request is forwarded and the downstream response is returned
                        // untouched.
                        chain.proceed(requestBuilder.build())
                    }
                }.build()
            )
            .build()
            .create(T::class.java)
    }

    // Resolves EffectiveTimeResponse subtypes from their "type" label
    private fun getJsonAdapters(): List<JsonAdapter.Factory> {
        // A "type" equal to the DATE_TIME label decodes to DateTime, and one equal to the PERIOD
        // label decodes to Period. A label matching neither yields Unsupported instead of a
        // decoding error.
        return listOf(
            PolymorphicJsonAdapterFactory.of(EffectiveTimeResponse::class.java, "type")
                .withSubtype(EffectiveTimeResponse.DateTime::class.java, EffectiveTimeResponse.Type.DATE_TIME.label)
                .withSubtype(EffectiveTimeResponse.Period::class.java, EffectiveTimeResponse.Type.PERIOD.label)
                .withDefaultValue(EffectiveTimeResponse.Unsupported)
        )
    }

    /**
     * Returns whatever the common services expose; no wrapping is added.
     */
    override fun provideFeatureFlagsRepository(): FeatureFlagsRepository {
        return leagueCommonServices.featureFlagsRepository
    }

    override fun provideUserRepository(): UserRepository {
        return leagueCommonServices.userRepository
    }

    /**
     * Gets its own InsightsRemoteService, separate from the one provideAllRecordedDataRepository
     * creates for the same interface.
     */
    override fun provideInsightsRepository(): InsightsRepository {
        // Create Retrofit instance with JsonApi support
        val retrofitInstance = createJsonApiRestInstance<InsightsRemoteService>()
        val insightsRemoteDataSource = InsightsRemoteDataSourceImpl(retrofitInstance)
        return InsightsRepositoryImpl(insightsRemoteDataSource)
    }

    override fun provideDashboardConfigRepository(): DashboardConfigRepository {
        val dashboardConfigRemoteService = createJsonApiRestInstance<DashboardConfigRemoteService>()
        val dashboardConfigRemoteDataSource =
            DashboardConfigSourceImpl(dashboardConfigRemoteService)
        return DashboardConfigRepositoryImpl(dashboardConfigRemoteDataSource)
    }

    override fun provideHealthSourcesRepository(): HealthSourcesRepository {
        // Passing RequestError explicitly behaves the same as relying on the default.
        val healthSourcesRemoteService =
            createJsonApiRestInstance<HealthSourcesRemoteService>(RequestError::class)
        val healthSourcesRemoteDataSource =
            HealthSourcesRemoteDataSourceImpl(
                healthSourcesService = healthSourcesRemoteService
            )
        return HealthSourcesRepositoryImpl(healthSourcesRemoteDataSource)
    }

    override fun provideDataTypeProgramsRepository(): DataTypeProgramsRepository {
        // Uses the shared api, so the JSON:API converter, call adapter and Content-Type
        // interceptor above do not apply.
        val dataTypeProgramsRemoteDataSource =
            DataTypeProgramsRemoteDataSourceImpl(api = leagueCommonServices.api)
        return DataTypeProgramsRepositoryImpl(dataTypeProgramsRemoteDataSource)
    }

    override fun provideAllRecordedDataRepository(): GetAllRecordedDataRepository {
        // Create Retrofit instance with JsonApi support
        val retrofitInstance = createJsonApiRestInstance<InsightsRemoteService>()
        val getAllRecordedDataSource = GetAllRecordedDataSourceImpl(retrofitInstance)
        return GetAllRecordedDataRepositoryImpl(getAllRecordedDataSource = getAllRecordedDataSource)
    }

    override fun provideCustomMasonryRepository(): CustomMasonryRepository {
        // A new StringProvider is built from the application resources on each call.
        val customMasonryGetCustomWidgetDataSource =
            MasonryGetCustomWidgetDataSourceImpl(
                api = leagueCommonServices.api,
                stringProvider = StringProvider(leagueCommonServices.applicationContext.resources),
            )
        return CustomMasonryRepositoryImpl(remoteDataSource = customMasonryGetCustomWidgetDataSource)
    }

    override fun provideHealthLiteracyRepository(): HealthLiteracyRepository {
        // JsonApiError is the only non-default error-body class here, so this service's error
        // bodies are read as that type rather than RequestError.
        val healthLiteracyRemoteService =
            createJsonApiRestInstance<HealthLiteracyRemoteService>(JsonApiError::class)
        val healthLiteracyRemoteDataSource =
            HealthLiteracyRemoteDataSourceImpl(healthLiteracyRemoteService)
        return HealthLiteracyRepositoryImpl(healthLiteracyRemoteDataSource)
    }
}
