/*
 * Declares the public dependency graph for the legacy Masonry screens: shared repositories and
 * trackers, factories for per-screen analytics and load side effects, and registration of custom
 * widget modules. The companion create builds the internal implementation, so callers hold only
 * this interface. Modules must be registered before a widget lookup asks for their key, or that
 * lookup throws WidgetProviderNotConfiguredException.
 */
package life.league.masonry.legacy.di

import androidx.annotation.Keep
import life.league.core.analytics.AnalyticsTracker
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.json.MoshiJsonAdapter
import life.league.core.repository.UserRepository
import life.league.masonry.contract.configuration.CustomWidgetFeatureModule
import life.league.masonry.engine.driver.MasonryObservabilityTracer
import life.league.masonry.legacy.analytics.MasonryDefaultAnalytics
import life.league.masonry.legacy.store.sideeffects.DismissWidgetSideEffect
import life.league.masonry.legacy.store.sideeffects.LoadWidgetsSideEffect
import life.league.masonry.legacy.usecases.MasonryListUseCase
import life.league.masonry.network.parameters.MasonryRemoteParameters
import life.league.networking.socket.API
import life.league.observability.tracer.ObservabilityTracer

@Keep
interface MasonryLegacyComponent {
    /**
     * Arguments go to MasonryDefaultAnalytics as config key, product area and screen name, in that
     * order.
     */
    val masonryFragmentAnalyticsFactory: (String, String, String) -> MasonryDefaultAnalytics
    val masonryObservabilityTracer: MasonryObservabilityTracer
    /**
     * Takes backend version, container parameters and an optional list override; a non-null
     * override routes both fetch use cases through the mock wrappers.
     */
    val loadWidgetsSideEffectFactory: (Int, MasonryRemoteParameters, MasonryListUseCase.MasonryListOverride?) -> LoadWidgetsSideEffect
    val dismissWidgetSideEffect: DismissWidgetSideEffect
    val analyticsTracker: AnalyticsTracker
    val userRepository: UserRepository
    val legacyUseCaseModule: MasonryLegacyUseCaseModule
    val featureFlagsRepository: FeatureFlagsRepository
    val jsonAdapter: MoshiJsonAdapter
    fun registerCustomWidgetModule(vararg module: CustomWidgetFeatureModule)

    companion object {
        // The observability tracer may be omitted, and is then null.
        fun create(
            analyticsTracker: AnalyticsTracker,
            api: API,
            userRepository: UserRepository,
            featureFlagsRepository: FeatureFlagsRepository,
            jsonAdapter: MoshiJsonAdapter,
            observabilityTracer: ObservabilityTracer? = null,
        ): MasonryLegacyComponent = MasonryLegacyDiComponentImpl(
            analyticsTracker = analyticsTracker,
            userRepository = userRepository,
            featureFlagsRepository = featureFlagsRepository,
            jsonAdapter = jsonAdapter,
            api = api,
            observabilityTracer = observabilityTracer
        )
    }
}
