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
 * Interface defining the main dependency injection component for the Masonry module.
 *
 * This interface serves as the entry point for all core dependencies used by the Masonry SDK,
 * including UI services, analytics, feature flags, and various specialized modules for data
 * access and business logic.
 *
 * @see MasonryComponentImpl
 * @see MasonryDataModule
 * @see MasonryUseCaseModule
 */
interface MasonryComponent {

    /**
     * Module containing data-related dependencies and repositories.
     */
    val dataModule: MasonryDataModule

    /**
     * Application context for accessing Android system services and resources.
     */
    val applicationContext: Context?

    /**
     * Repository for managing feature flags throughout the application.
     */
    val featureFlagsRepository: FeatureFlagsRepository

    /**
     * Service for tracking analytics events and user interactions.
     */
    val analyticsTracker: AnalyticsTracker

    /**
     * Router for handling navigation actions and screen transitions.
     */
    val navigationRouter: NavigationRouter?

    /**
     * Common UI services shared across different components.
     */
    val leagueUiServices: LeagueUiServices

    /**
     * Module containing business logic and use cases.
     */
    val useCaseModule: MasonryUseCaseModule

    /**
     * Observability tracer for monitoring and debugging Masonry operations.
     */
    val masonryObservabilityTracer: MasonryObservabilityTracer

    /**
     * No dependency is checked here. A null environmentUtils or httpClient only fails later, with
     * IllegalStateException, when the data module first builds the service. Both repository
     * providers build it. The data module also needs a non-null applicationContext, which this
     * signature guarantees. Only these listed arguments reach the implementation. The navigation
     * router defaults to null, and the observability tracer is passed on as given. Each call
     * returns a separate component with its own lazily created modules.
     */
    companion object {
        /**
         * Creates a new instance of [MasonryComponent] with the specified dependencies.
         *
         * @param masonryMoshiFactory JSON adapter factory for Masonry specific types.
         * @param featureFlagsRepository Repository for feature flag management.
         * @param analyticsTracker Analytics tracking service.
         * @param jsonAdapter Factory for creating JSON adapters.
         * @param environmentUtils Environment configuration utilities.
         * @param leagueUiServices Common UI service implementations.
         * @param httpClient HTTP client for network operations.
         * @param observabilityTracer Observability monitoring service.
         * @param applicationContext Android application context.
         * @param navigationRouter Optional router for navigation handling.
         * @return A fully configured [MasonryComponent] instance.
         */
        fun create(
            masonryMoshiFactory: MoshiJsonAdapter,
            featureFlagsRepository: FeatureFlagsRepository,
            analyticsTracker: AnalyticsTracker,
            jsonAdapter: MoshiJsonAdapter,
            environmentUtils: EnvironmentUtils?,
            leagueUiServices: LeagueUiServices,
            httpClient: OkHttpClient?,
            observabilityTracer: ObservabilityTracer,
            applicationContext: Context,
            navigationRouter: NavigationRouter? = null
        ): MasonryComponent = MasonryComponentImpl(
            featureFlagsRepository = featureFlagsRepository,
            analyticsTracker = analyticsTracker, navigationRouter = navigationRouter,
            applicationContext = applicationContext, leagueUiServices = leagueUiServices,
            observabilityTracer = observabilityTracer, jsonAdapter = jsonAdapter,
            environmentUtils = environmentUtils, httpClient = httpClient
        )
    }
}
