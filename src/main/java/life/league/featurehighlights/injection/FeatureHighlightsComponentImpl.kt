/*
 * Builds the module's objects by hand, in this order: settings, then API settings (tenant, id,
 * HTTP client), then a Retrofit service, a repository, a use case and finally
 * FeatureHighlightViewModel. The status repository and analytics tracker are injected into the
 * ViewModel alongside the use case. Most pieces are Lazy, so no network object exists until the
 * first ViewModel is requested, and the service is then shared by every later repository.
 */
package life.league.featurehighlights.injection

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder

import life.league.core.commonservices.LeagueCommonServices
import life.league.featurehighlights.FeatureHighlightSettings
import life.league.featurehighlights.FeatureHighlightsApiSettings
import life.league.featurehighlights.analytics.FeatureHighlightsAnalyticsTracker
import life.league.featurehighlights.api.FeatureHighlightService
import life.league.featurehighlights.data.FeatureHighlightRepositoryImpl
import life.league.featurehighlights.data.FeatureHighlightStatusRepository
import life.league.featurehighlights.ui.FeatureHighlightViewModel
import life.league.featurehighlights.usecase.FetchFeatureHighlightsUsecase
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.rest.jsonapi.model.JsonApiError
import life.league.networking.utils.RestAPIUtils
import life.league.networking.utils.enableTracing

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

import retrofit2.Retrofit

/**
 * Top level implementation for Feature Highlights module Dependency Injection
 */
internal class FeatureHighlightsComponentImpl(
    private val leagueCommonServices: LeagueCommonServices,
    featureHighlightsSettings: FeatureHighlightSettings,
) : FeatureHighlightsComponent {

    /**
     * The settings arrive ready-made, so lazyOf wraps a value that already exists instead of
     * deferring any work.
     */
    override val featureHighlightsSettings: Lazy<FeatureHighlightSettings> =
        lazyOf(featureHighlightsSettings)

    /**
     * The factory is built during construction, but its initializer lambda runs only when a
     * ViewModel is requested. That is why it can read analyticsTracker and
     * featureHighlightStatusRepository, which are declared and initialized further down.
     */
    override val viewModelFactory: ViewModelProvider.Factory =
        InitializerViewModelFactoryBuilder().apply {
            addInitializer(FeatureHighlightViewModel::class) {
                // Each ViewModel gets a fresh use case and repository, while the cache, the
                // tracker and the Retrofit service are shared lazy instances. Here
                // featureHighlightsSettings refers to the constructor parameter, which shadows the
                // Lazy property inside initializers, so no .value is needed.
                FeatureHighlightViewModel(
                    cache = featureHighlightStatusRepository.value,
                    featureHighlightUsecase = FetchFeatureHighlightsUsecase(
                        provideFeatureHighlightRepository()
                    ),
                    analyticsTracker = analyticsTracker.value,
                    featureHighlightSettings = featureHighlightsSettings
                )
            }
        }.build()

    override val analyticsTracker: Lazy<FeatureHighlightsAnalyticsTracker> =
        lazy {
            FeatureHighlightsAnalyticsTracker(
                analyticsTracker = leagueCommonServices.analyticsTracker,
            )
        }

    /**
     * Built from the application context rather than an activity, so the one cached instance is
     * not tied to any screen.
     */
    override val featureHighlightStatusRepository: Lazy<FeatureHighlightStatusRepository> =
        lazy {
            FeatureHighlightStatusRepository(leagueCommonServices.applicationContext)
        }

    /**
     * Holds the tenant, highlights id, environment and HTTP client, and is first read when the
     * service or a repository is built. The 60-second callTimeout caps each whole call from start
     * to finish.
     */
    private val featureHighlightsApiSettings: FeatureHighlightsApiSettings by
        lazy {
            FeatureHighlightsApiSettings(
                tenantId = leagueCommonServices.tenantId,
                featureHighlightsId = featureHighlightsSettings.id,
                environmentUtils = leagueCommonServices.environmentUtils,
                okHttpClient = OkHttpClient
                    .Builder()
                    .enableTracing(leagueCommonServices.observabilityTracer)
                    .callTimeout(60L, TimeUnit.SECONDS)
                    .build(),
            )
        }

    /**
     * Created once, on first repository construction; the default synchronized mode of lazy stops
     * concurrent ViewModel creation from building two Retrofit instances.
     */
    private val featureHighlightsService: FeatureHighlightService by
        lazy {
            // Local extension that sets the base URL, converter, call adapter and a derived client
            // in one apply block, then returns the same builder.
            fun Retrofit.Builder.registerAdapterFactory(
                restBaseUrl: String,
                okHttpClient: OkHttpClient,
            ): Retrofit.Builder = apply {
                val moshi = RestAPIUtils.createMoshiInstance(emptyList())
                baseUrl(restBaseUrl)
                addConverterFactory(JsonApiMoshiAdapterFactory(moshi))
                addCallAdapterFactory(
                    OutcomeAdapterFactory(
                        Array<JsonApiError>::class.java,
                        RestAPIUtils.logDelegate,
                        RestAPIUtils.breadcrumbDelegate,
                    )
                )
                val leagueMirrordRouteHeader = ""
                // newBuilder derives a client that keeps the base client's configuration,
                // including its tracing, and adds an interceptor that sets the Content-Type header
                // on every outgoing request.
                callFactory(
                    okHttpClient
                        .newBuilder()
                        .addInterceptor(
                            Interceptor { chain ->
                                chain.proceed(
                                    chain
                                        .request()
                                        .newBuilder()
                                        .header("Content-Type", " application/vnd.api+json")
                                        .apply {
                                            // The route header is only sent when a route is set
                                            leagueMirrordRouteHeader
                                                .takeIf { it.isNotEmpty() }
                                                ?.let { header("X-League-Mirrord-Route", it) }
                                        }
                                        .build()
                                )
                            }
                        ).build(),
                )
            }
            // Retrofit's build throws unless a base URL is set, so registerAdapterFactory must run
            // before build.
            val retrofit = Retrofit
                .Builder()
                .registerAdapterFactory(
                    restBaseUrl = featureHighlightsApiSettings.environmentUtils.restEndpoint,
                    okHttpClient = featureHighlightsApiSettings.okHttpClient,
                )
                .build()
            retrofit.create(FeatureHighlightService::class.java)
        }

    /**
     * This is a function rather than a property, so each call builds a new repository. Inside a
     * function, featureHighlightsSettings means the Lazy property, hence the .value.
     */
    private fun provideFeatureHighlightRepository(): FeatureHighlightRepositoryImpl =
        FeatureHighlightRepositoryImpl(
            context = leagueCommonServices.applicationContext,
            tenantId = featureHighlightsApiSettings.tenantId,
            featureHighlightsId = featureHighlightsApiSettings.featureHighlightsId,
            featureHighlightService = featureHighlightsService,
            drawableConfigList = featureHighlightsSettings.value.drawableConfigList,
        )
}
