package life.league.masonry.di

import android.content.Context
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueUiServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.json.MoshiJsonAdapter
import life.league.core.navigation.NavigationRouter
import life.league.core.util.EnvironmentUtils
import life.league.masonry.engine.driver.MasonryObservabilityTracer
import life.league.observability.tracer.ObservabilityTracer
import okhttp3.OkHttpClient

/**
 * Default implementation of [MasonryComponent] that provides lazy initialization of modules and services.
 *
 * @property featureFlagsRepository Repository for managing feature flags.
 * @property analyticsTracker Service for tracking analytics events.
 * @property navigationRouter Router for handling navigation operations.
 * @property applicationContext Android application context.
 * @property leagueUiServices Common UI services implementation.
 * @property observabilityTracer Observability tracking implementation.
 * @property jsonAdapter Factory for creating JSON adapters.
 * @property environmentUtils Environment configuration utilities.
 * @property httpClient HTTP client for network operations.
 */
internal class MasonryComponentImpl(
    override val featureFlagsRepository: FeatureFlagsRepository,
    override val analyticsTracker: AnalyticsTracker,
    override val navigationRouter: NavigationRouter?,
    override val applicationContext: Context?,
    override val leagueUiServices: LeagueUiServices,
    private val observabilityTracer: ObservabilityTracer?,
    private val jsonAdapter: MoshiJsonAdapter,
    private val environmentUtils: EnvironmentUtils?,
    private val httpClient: OkHttpClient?,
) : MasonryComponent {

    /**
     * Built on first access and kept afterwards. If applicationContext is null at that point,
     * requireNotNull throws IllegalArgumentException.
     */
    override val dataModule: MasonryDataModule by lazy {
        MasonryDataModule.create(
            environmentUtils, httpClient, requireNotNull(applicationContext), jsonAdapter
        )
    }

    /**
     * The wrapped tracer may be null here, although the public factory always supplies one.
     */
    override val masonryObservabilityTracer: MasonryObservabilityTracer by lazy {
        MasonryObservabilityTracer(
            observabilityTracer = observabilityTracer,
        )
    }

    /**
     * Reading useCaseModule forces dataModule to be created first, so the same context requirement
     * applies to it.
     */
    override val useCaseModule: MasonryUseCaseModule by lazy { MasonryUseCaseModule(dataModule) }

}
